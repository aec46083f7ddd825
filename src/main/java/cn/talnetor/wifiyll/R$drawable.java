/*
 * Maps each drawable name to one fixed int identifier, so other code can name a value by constant
 * instead of writing the raw number. Every value here begins with 0x7f07, which keeps it apart
 * from the 0x7f05 values in the color table. Across the whole list, values grow as the names grow
 * alphabetically. The seven plain names at the top are spread out with gaps between them, while
 * the long wifi_ block that follows runs without a break. All members are static and final, so
 * callers only read them and nothing can change them at run time.
 */
package cn.talnetor.wifiyll;

/**
 * Every member is a static final int with a constant initializer, which Java treats as a constant
 * variable, so code elsewhere that reads one gets the number folded into its own compiled form.
 * Changing a value here does not reach callers that were already compiled until they are rebuilt.
 * Renaming or removing a field breaks their compilation outright. There is no instance state, so
 * nothing depends on construction or on the order in which fields are touched.
 */
public final class R$drawable {
  /**
   * icon_guide2_hand and info_custom_seekbar hold neighbouring values, 0x7f070223 and 0x7f070224,
   * one apart, matching their neighbouring places in the alphabetical listing. Code should still
   * not assume that any two constants are adjacent, because the next entry jumps well ahead.
   */
  public static final int icon_guide2_hand=0x7f070223;
  public static final int info_custom_seekbar=0x7f070224;
  /**
   * seekbar_progress_bg jumps to 0x7f070395, which is 0x171, or 369, above info_custom_seekbar.
   * Arithmetic across constants, such as adding one to reach a neighbour, would land on
   * 0x7f070225, which no field in this class holds.
   */
  public static final int seekbar_progress_bg=0x7f070395;
  /**
   * The three shape_ entries take 0x7f0703a2, 0x7f0703a3 and 0x7f0703a4 with no gaps, following
   * the alphabetical order green, oval_red, red. Each value is written out in full rather than
   * computed from its position, so moving these lines within the class changes no number.
   */
  public static final int shape_green_app_bg=0x7f0703a2;
  public static final int shape_oval_red=0x7f0703a3;
  public static final int shape_red_app_bg=0x7f0703a4;
  /**
   * welcome_seekbar_bg at 0x7f07044b sits exactly one below the first wifi_ entry at 0x7f07044c,
   * so from this field on, the values form a single unbroken run.
   */
  public static final int welcome_seekbar_bg=0x7f07044b;
  /**
   * The wifi_ run starts here at 0x7f07044c and ends at 0x7f07059a on the last field, a span of
   * 0x14e. That gives 335 consecutive values for the 335 entries listed, one per line. Entries are
   * sorted by the letters after the prefix. The trailing number on each name follows no order in
   * this list and cannot be used to find a field's value, so always refer to a field by its full
   * name.
   */
  public static final int wifi_adcancf132=0x7f07044c;
  public static final int wifi_ajkwjqj250=0x7f07044d;
  public static final int wifi_ajslzkj244=0x7f07044e;
  public static final int wifi_akcypnl299=0x7f07044f;
  public static final int wifi_akqzsij242=0x7f070450;
  public static final int wifi_azegrwh204=0x7f070451;
  public static final int wifi_bangpsd96=0x7f070452;
  public static final int wifi_bghbfac52=0x7f070453;
  public static final int wifi_bgnzdwg178=0x7f070454;
  public static final int wifi_bhlnvmf142=0x7f070455;
  public static final int wifi_bjhrgmg168=0x7f070456;
  public static final int wifi_bkmgioc66=0x7f070457;
  public static final int wifi_bkudzvm333=0x7f070458;
  public static final int wifi_bqynqec56=0x7f070459;
  public static final int wifi_bsqfqii216=0x7f07045a;
  public static final int wifi_bwebtch184=0x7f07045b;
  public static final int wifi_bzuwme4=0x7f07045c;
  public static final int wifi_bzvdjsi226=0x7f07045d;
  public static final int wifi_bzxasub46=0x7f07045e;
  public static final int wifi_bzyfqne117=0x7f07045f;
  public static final int wifi_cdtbkhi215=0x7f070460;
  public static final int wifi_cfrtonm325=0x7f070461;
  public static final int wifi_chengyl310=0x7f070462;
  public static final int wifi_ciopctj253=0x7f070463;
  public static final int wifi_ckgwsyh206=0x7f070464;
  public static final int wifi_ckpdcnc65=0x7f070465;
  public static final int wifi_clltayi232=0x7f070466;
  public static final int wifi_clxzxkc62=0x7f070467;
  public static final int wifi_cmujixb49=0x7f070468;
  public static final int wifi_ctvnir17=0x7f070469;
  public static final int wifi_cvdiuwc74=0x7f07046a;
  public static final int wifi_cyhresh200=0x7f07046b;
  public static final int wifi_czhiake114=0x7f07046c;
  /**
   * First entry whose letters start with d. It is 33 entries past the start of the run, so its
   * value is 0x7f07044c plus 0x21, which gives the 0x7f07046d written here.
   */
  public static final int wifi_daedqsb44=0x7f07046d;
  public static final int wifi_dczbykb36=0x7f07046e;
  public static final int wifi_djlycoi222=0x7f07046f;
  public static final int wifi_dnvvibj235=0x7f070470;
  public static final int wifi_dpoojfi213=0x7f070471;
  public static final int wifi_dprwhdh185=0x7f070472;
  public static final int wifi_dpyolpl301=0x7f070473;
  public static final int wifi_drgbxqh198=0x7f070474;
  public static final int wifi_drhoqaf130=0x7f070475;
  public static final int wifi_dxkmeim320=0x7f070476;
  public static final int wifi_dzoxvgl292=0x7f070477;
  public static final int wifi_eikquik268=0x7f070478;
  public static final int wifi_emdpxth201=0x7f070479;
  public static final int wifi_emldqie112=0x7f07047a;
  public static final int wifi_enqrfjj243=0x7f07047b;
  public static final int wifi_eodedtl305=0x7f07047c;
  public static final int wifi_eplothg163=0x7f07047d;
  public static final int wifi_etheswb48=0x7f07047e;
  public static final int wifi_eucijag156=0x7f07047f;
  public static final int wifi_evdpxyg180=0x7f070480;
  public static final int wifi_ezrlxah182=0x7f070481;
  public static final int wifi_ffgjmqg172=0x7f070482;
  public static final int wifi_fgdxuti227=0x7f070483;
  public static final int wifi_fhmzfzh207=0x7f070484;
  public static final int wifi_fnocekf140=0x7f070485;
  public static final int wifi_fnpuqog170=0x7f070486;
  /**
   * The suffix 29 does not match this field's place in the list. It is the 60th wifi_ entry, and
   * its value 0x7f070487 is 59, or 0x3b, past the start of the run.
   */
  public static final int wifi_fnxhqdb29=0x7f070487;
  public static final int wifi_frshzhb33=0x7f070488;
  public static final int wifi_fwaxaee108=0x7f070489;
  public static final int wifi_fwkkryd102=0x7f07048a;
  public static final int wifi_fyjvzkh192=0x7f07048b;
  public static final int wifi_fzseeof144=0x7f07048c;
  public static final int wifi_fzzcqhf137=0x7f07048d;
  public static final int wifi_gakjlzd103=0x7f07048e;
  public static final int wifi_gccuvib34=0x7f07048f;
  public static final int wifi_gdjrouc72=0x7f070490;
  public static final int wifi_gfwekxk283=0x7f070491;
  public static final int wifi_ggebrab26=0x7f070492;
  public static final int wifi_gjaeaw22=0x7f070493;
  public static final int wifi_gmqgdrb43=0x7f070494;
  public static final int wifi_gngnesm330=0x7f070495;
  public static final int wifi_grktigj240=0x7f070496;
  public static final int wifi_gswheni221=0x7f070497;
  public static final int wifi_gxmrrrh199=0x7f070498;
  /**
   * Worked check: this entry sits 77 places past the run's start, and 0x7f07044c plus 0x4d gives
   * 0x7f070499, the value written here. If this check fails for a field after an edit, the run is
   * no longer gap-free.
   */
  public static final int wifi_hduulte123=0x7f070499;
  public static final int wifi_hhioyz25=0x7f07049a;
  public static final int wifi_hhnoqll297=0x7f07049b;
  public static final int wifi_hipsfnb39=0x7f07049c;
  public static final int wifi_hjgfnyj258=0x7f07049d;
  public static final int wifi_hmoyomh194=0x7f07049e;
  public static final int wifi_hpaeugi214=0x7f07049f;
  public static final int wifi_hrnxnnk273=0x7f0704a0;
  public static final int wifi_hsynylg167=0x7f0704a1;
  public static final int wifi_hvgvlpf145=0x7f0704a2;
  public static final int wifi_hvmxzrf147=0x7f0704a3;
  public static final int wifi_hvpwjpi223=0x7f0704a4;
  public static final int wifi_hwruyml298=0x7f0704a5;
  public static final int wifi_hxqpmhj241=0x7f0704a6;
  public static final int wifi_icvuxxj257=0x7f0704a7;
  /**
   * The letter part here has six characters, not seven. Sorting compares character by character,
   * so ieyuei still falls between icvuxxj and iilxcul, because e comes between c and i at the
   * second letter.
   */
  public static final int wifi_ieyuei8=0x7f0704a8;
  public static final int wifi_iilxcul306=0x7f0704a9;
  public static final int wifi_ijfagk10=0x7f0704aa;
  public static final int wifi_ikajcbi209=0x7f0704ab;
  public static final int wifi_ilyrxeb30=0x7f0704ac;
  public static final int wifi_imesoyc76=0x7f0704ad;
  public static final int wifi_imfxiwd100=0x7f0704ae;
  public static final int wifi_impewfg161=0x7f0704af;
  public static final int wifi_itciqkg166=0x7f0704b0;
  public static final int wifi_iuvhwve125=0x7f0704b1;
  public static final int wifi_iveqxfh187=0x7f0704b2;
  public static final int wifi_iwgedre121=0x7f0704b3;
  public static final int wifi_iyeuilf141=0x7f0704b4;
  public static final int wifi_iyexprl303=0x7f0704b5;
  public static final int wifi_jazvape119=0x7f0704b6;
  public static final int wifi_jdoxvpc67=0x7f0704b7;
  public static final int wifi_jgogdgb32=0x7f0704b8;
  public static final int wifi_jhrcabk261=0x7f0704b9;
  public static final int wifi_jhteuzj259=0x7f0704ba;
  public static final int wifi_jkpjhwk282=0x7f0704bb;
  public static final int wifi_jmdgobc53=0x7f0704bc;
  public static final int wifi_jnuqvfl291=0x7f0704bd;
  public static final int wifi_jrttwde107=0x7f0704be;
  public static final int wifi_jtkyeji217=0x7f0704bf;
  public static final int wifi_jvtqgbh183=0x7f0704c0;
  public static final int wifi_jyrzuqm328=0x7f0704c1;
  public static final int wifi_jzdcqvh203=0x7f0704c2;
  public static final int wifi_kbxamfb31=0x7f0704c3;
  public static final int wifi_kchdfph197=0x7f0704c4;
  public static final int wifi_kfvxujk269=0x7f0704c5;
  public static final int wifi_khsuvsg174=0x7f0704c6;
  public static final int wifi_kkxrauj254=0x7f0704c7;
  public static final int wifi_knwmnxf153=0x7f0704c8;
  public static final int wifi_kqkuzfm317=0x7f0704c9;
  public static final int wifi_krdqqmc64=0x7f0704ca;
  /**
   * 127 entries past the start, so 0x7f07044c plus 0x7f gives 0x7f0704cb. The suffix 104 has no
   * bearing on that value.
   */
  public static final int wifi_ktwuuae104=0x7f0704cb;
  public static final int wifi_kvxlbsj252=0x7f0704cc;
  public static final int wifi_kxvgjai208=0x7f0704cd;
  public static final int wifi_laaygqb42=0x7f0704ce;
  public static final int wifi_lenosdm315=0x7f0704cf;
  public static final int wifi_ljbctjb35=0x7f0704d0;
  public static final int wifi_lkncvwj256=0x7f0704d1;
  public static final int wifi_lkxhou20=0x7f0704d2;
  public static final int wifi_loahbrg173=0x7f0704d3;
  public static final int wifi_loazwtk279=0x7f0704d4;
  public static final int wifi_lqhspmb38=0x7f0704d5;
  public static final int wifi_lsbytsk278=0x7f0704d6;
  public static final int wifi_lwcinol300=0x7f0704d7;
  public static final int wifi_lwikccc54=0x7f0704d8;
  public static final int wifi_lwoevcl288=0x7f0704d9;
  public static final int wifi_lzaqjp15=0x7f0704da;
  public static final int wifi_mairxcd80=0x7f0704db;
  public static final int wifi_mcjcdh7=0x7f0704dc;
  public static final int wifi_minrvgk266=0x7f0704dd;
  public static final int wifi_mjfscih190=0x7f0704de;
  public static final int wifi_mkeoklj245=0x7f0704df;
  public static final int wifi_mlaouge110=0x7f0704e0;
  public static final int wifi_mnvxmnf143=0x7f0704e1;
  public static final int wifi_mplrot19=0x7f0704e2;
  public static final int wifi_mpsyxic60=0x7f0704e3;
  public static final int wifi_mtkodnh195=0x7f0704e4;
  public static final int wifi_mutnpm12=0x7f0704e5;
  public static final int wifi_mvhnwfj239=0x7f0704e6;
  public static final int wifi_mzcyvxi231=0x7f0704e7;
  public static final int wifi_nbeiis18=0x7f0704e8;
  public static final int wifi_nfqsgtf149=0x7f0704e9;
  public static final int wifi_nixgcpb41=0x7f0704ea;
  public static final int wifi_nkckcb1=0x7f0704eb;
  public static final int wifi_nkkvrjg165=0x7f0704ec;
  public static final int wifi_nuykkri225=0x7f0704ed;
  public static final int wifi_nwwuttd97=0x7f0704ee;
  public static final int wifi_nyzjojd87=0x7f0704ef;
  public static final int wifi_oakpmdi211=0x7f0704f0;
  /**
   * The entry with suffix 0 sits near the middle of the run at 0x7f0704f1, 165 (0xa5) past the
   * start. Code that treats the suffixes as indexes into this run would pick the wrong field.
   */
  public static final int wifi_obsmca0=0x7f0704f1;
  public static final int wifi_obzlelb37=0x7f0704f2;
  public static final int wifi_ojmbshk267=0x7f0704f3;
  public static final int wifi_ojnblze129=0x7f0704f4;
  public static final int wifi_onpheue124=0x7f0704f5;
  public static final int wifi_oqkxetc71=0x7f0704f6;
  public static final int wifi_oqtmej9=0x7f0704f7;
  public static final int wifi_owqysxl309=0x7f0704f8;
  public static final int wifi_oxwasvd99=0x7f0704f9;
  public static final int wifi_pbkwiem316=0x7f0704fa;
  public static final int wifi_pephqyk284=0x7f0704fb;
  public static final int wifi_pgfxujm321=0x7f0704fc;
  /**
   * 177 entries in, 0x7f07044c plus 0xb1 gives 0x7f0704fd, matching. Alphabetical order holds
   * across the p entries: pnqlhuf precedes pnvvrok because l sorts before v.
   */
  public static final int wifi_pnqlhuf150=0x7f0704fd;
  public static final int wifi_pnvvrok274=0x7f0704fe;
  public static final int wifi_pogbxkd88=0x7f0704ff;
  public static final int wifi_pruexli219=0x7f070500;
  public static final int wifi_pslmswf152=0x7f070501;
  public static final int wifi_ptfqqgc58=0x7f070502;
  public static final int wifi_puccmbd79=0x7f070503;
  public static final int wifi_puhdxmm324=0x7f070504;
  public static final int wifi_pvgafeg160=0x7f070505;
  public static final int wifi_pwuymnd91=0x7f070506;
  public static final int wifi_pydarmk272=0x7f070507;
  public static final int wifi_qcjikhe111=0x7f070508;
  public static final int wifi_qckjbui228=0x7f070509;
  public static final int wifi_qnmpmlc63=0x7f07050a;
  public static final int wifi_qogpsn13=0x7f07050b;
  public static final int wifi_qrlcytm331=0x7f07050c;
  public static final int wifi_qtyipld89=0x7f07050d;
  public static final int wifi_qufvdcb28=0x7f07050e;
  public static final int wifi_quzkxdl289=0x7f07050f;
  public static final int wifi_quzravl307=0x7f070510;
  public static final int wifi_qvdqhse122=0x7f070511;
  public static final int wifi_qwdbwrd95=0x7f070512;
  public static final int wifi_qwlsvpd93=0x7f070513;
  public static final int wifi_qwrmpug176=0x7f070514;
  public static final int wifi_qxdrckm322=0x7f070515;
  public static final int wifi_qyqrytg175=0x7f070516;
  public static final int wifi_raurvwe126=0x7f070517;
  public static final int wifi_rhnabwi230=0x7f070518;
  public static final int wifi_rjizfpg171=0x7f070519;
  public static final int wifi_rnmszal286=0x7f07051a;
  public static final int wifi_rquiyxe127=0x7f07051b;
  public static final int wifi_rthjaqi224=0x7f07051c;
  public static final int wifi_ruuhjvb47=0x7f07051d;
  public static final int wifi_rzizwci210=0x7f07051e;
  public static final int wifi_sbfeeje113=0x7f07051f;
  public static final int wifi_sescvx23=0x7f070520;
  public static final int wifi_sgqmvej238=0x7f070521;
  public static final int wifi_sigadv21=0x7f070522;
  public static final int wifi_siriofc57=0x7f070523;
  public static final int wifi_sjymcdd81=0x7f070524;
  public static final int wifi_skquyy24=0x7f070525;
  public static final int wifi_smfuklm323=0x7f070526;
  public static final int wifi_smpfszc77=0x7f070527;
  public static final int wifi_spfrsyf154=0x7f070528;
  public static final int wifi_sqidmuk280=0x7f070529;
  public static final int wifi_sweatdc55=0x7f07052a;
  public static final int wifi_syerafk265=0x7f07052b;
  public static final int wifi_taexkif138=0x7f07052c;
  public static final int wifi_tbcwgak260=0x7f07052d;
  public static final int wifi_tbksdcj236=0x7f07052e;
  /**
   * 227 past the start: 0x7f07044c plus 0xe3 gives 0x7f07052f. Within the t group, the order
   * tbcwgak, tbksdcj, tbqmlkl follows the third letter c, k, q.
   */
  public static final int wifi_tbqmlkl296=0x7f07052f;
  public static final int wifi_tesigzl311=0x7f070530;
  public static final int wifi_tgbpbvc73=0x7f070531;
  public static final int wifi_tkxvosc70=0x7f070532;
  public static final int wifi_tlrcwyb50=0x7f070533;
  public static final int wifi_tluwnvi229=0x7f070534;
  public static final int wifi_tmrrjfd83=0x7f070535;
  public static final int wifi_toajzpj249=0x7f070536;
  public static final int wifi_tqdgiuh202=0x7f070537;
  public static final int wifi_trfobzb51=0x7f070538;
  public static final int wifi_tsnztwl308=0x7f070539;
  public static final int wifi_twcyizg181=0x7f07053a;
  public static final int wifi_twzrymd90=0x7f07053b;
  public static final int wifi_tzzkdam312=0x7f07053c;
  public static final int wifi_uanerrj251=0x7f07053d;
  public static final int wifi_uclsxrc69=0x7f07053e;
  public static final int wifi_ucrchid86=0x7f07053f;
  public static final int wifi_udsrgwm334=0x7f070540;
  public static final int wifi_ugiwbbf131=0x7f070541;
  public static final int wifi_uijukme116=0x7f070542;
  public static final int wifi_ultewql302=0x7f070543;
  public static final int wifi_umydemj246=0x7f070544;
  public static final int wifi_unccicg158=0x7f070545;
  public static final int wifi_unkrbvk281=0x7f070546;
  public static final int wifi_upuheq16=0x7f070547;
  public static final int wifi_uqbovei212=0x7f070548;
  public static final int wifi_uqbvjye128=0x7f070549;
  public static final int wifi_uqvkzbm313=0x7f07054a;
  public static final int wifi_utcluvg177=0x7f07054b;
  public static final int wifi_utjqdoj248=0x7f07054c;
  /**
   * Another short letter part with a one-digit suffix. Its value 0x7f07054d is 257, or 0x101, past
   * the start of the run, so it still sits exactly where its alphabetical place puts it.
   */
  public static final int wifi_uvbdff5=0x7f07054d;
  public static final int wifi_uylgkdk263=0x7f07054e;
  public static final int wifi_uzpzhel290=0x7f07054f;
  public static final int wifi_vbluhbl287=0x7f070550;
  public static final int wifi_vcyrkjf139=0x7f070551;
  public static final int wifi_vdbdtsf148=0x7f070552;
  public static final int wifi_vedgpzi233=0x7f070553;
  public static final int wifi_vhmipob40=0x7f070554;
  public static final int wifi_vkvtyvf151=0x7f070555;
  public static final int wifi_vmharlh193=0x7f070556;
  public static final int wifi_vnfwihc59=0x7f070557;
  public static final int wifi_vnoscle115=0x7f070558;
  public static final int wifi_vojfjlk271=0x7f070559;
  public static final int wifi_vviuibb27=0x7f07055a;
  public static final int wifi_vvtdaki218=0x7f07055b;
  public static final int wifi_vwsyaeh186=0x7f07055c;
  public static final int wifi_vxdvigd84=0x7f07055d;
  public static final int wifi_vytaygm318=0x7f07055e;
  public static final int wifi_wazwbvj255=0x7f07055f;
  public static final int wifi_wdrtusl304=0x7f070560;
  /**
   * 277 entries in, 0x7f07044c plus 0x115 gives 0x7f070561. This matches one step per line:
   * wifi_wdrtusl304 directly above holds 0x7f070560.
   */
  public static final int wifi_wfhwpmi220=0x7f070561;
  public static final int wifi_wflcndg159=0x7f070562;
  public static final int wifi_wjrzobe105=0x7f070563;
  public static final int wifi_wjynozk285=0x7f070564;
  public static final int wifi_wmejeoe118=0x7f070565;
  public static final int wifi_wmyulef134=0x7f070566;
  public static final int wifi_wrryjff135=0x7f070567;
  public static final int wifi_wsjkmxh205=0x7f070568;
  public static final int wifi_wupbdjh191=0x7f070569;
  public static final int wifi_wwdmtcm314=0x7f07056a;
  public static final int wifi_wxqztqf146=0x7f07056b;
  public static final int wifi_wxzzexg179=0x7f07056c;
  public static final int wifi_wyxwgxd101=0x7f07056d;
  public static final int wifi_wzdpvrm329=0x7f07056e;
  public static final int wifi_xbwhnrk277=0x7f07056f;
  public static final int wifi_xcbkjhm319=0x7f070570;
  public static final int wifi_xcwilqk276=0x7f070571;
  public static final int wifi_xcxmmad78=0x7f070572;
  public static final int wifi_xdlnql11=0x7f070573;
  public static final int wifi_xgnogg6=0x7f070574;
  public static final int wifi_xiuganj247=0x7f070575;
  public static final int wifi_xmimmom326=0x7f070576;
  public static final int wifi_xpbzgod92=0x7f070577;
  public static final int wifi_xqbpgkk270=0x7f070578;
  public static final int wifi_xqmamqc68=0x7f070579;
  public static final int wifi_xqnjbgg162=0x7f07057a;
  public static final int wifi_xqwvqoh196=0x7f07057b;
  public static final int wifi_xsamhhh189=0x7f07057c;
  public static final int wifi_xsfymdj237=0x7f07057d;
  public static final int wifi_xsiejck262=0x7f07057e;
  public static final int wifi_xspdhqe120=0x7f07057f;
  public static final int wifi_xtmuazf155=0x7f070580;
  public static final int wifi_xvwlaud98=0x7f070581;
  public static final int wifi_xyqafqd94=0x7f070582;
  public static final int wifi_xzmqqng169=0x7f070583;
  public static final int wifi_yapvpek264=0x7f070584;
  public static final int wifi_ygipxce106=0x7f070585;
  public static final int wifi_ygjrxjc61=0x7f070586;
  public static final int wifi_ylbcepk275=0x7f070587;
  public static final int wifi_ynoxied82=0x7f070588;
  public static final int wifi_ypqzejl295=0x7f070589;
  public static final int wifi_yvzapgh188=0x7f07058a;
  public static final int wifi_ywdpjhl293=0x7f07058b;
  public static final int wifi_ywxnvig164=0x7f07058c;
  /**
   * 321 past the start: 0x7f07044c plus 0x141 gives 0x7f07058d. The suffix 2 is again unrelated to
   * its late position in the list.
   */
  public static final int wifi_yyczyc2=0x7f07058d;
  public static final int wifi_zaroqtb45=0x7f07058e;
  public static final int wifi_zgovzbg157=0x7f07058f;
  public static final int wifi_zigooxc75=0x7f070590;
  public static final int wifi_zillipm327=0x7f070591;
  public static final int wifi_zllvkaj234=0x7f070592;
  public static final int wifi_znbxio14=0x7f070593;
  public static final int wifi_znebvgf136=0x7f070594;
  public static final int wifi_zoaved3=0x7f070595;
  public static final int wifi_zoeoffe109=0x7f070596;
  public static final int wifi_zpqyehd85=0x7f070597;
  public static final int wifi_zqjrhdf133=0x7f070598;
  public static final int wifi_zsnlium332=0x7f070599;
  /**
   * Last field of the run, at 0x7f07059a, which is 334 past 0x7f07044c. It is also the highest
   * value in this class, since the names sort by their letters and zs comes last.
   */
  public static final int wifi_zsulwil294=0x7f07059a;

  /**
   * This is the only constructor, and it is private, so the class has no instances; it offers
   * nothing beyond its static constants.
   */
  private R$drawable() {}
}
