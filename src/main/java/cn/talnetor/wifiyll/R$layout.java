/*
 * Holds integer constants that name layout resources, one per field, so other code can pass a
 * layout by name instead of by a raw number. There are no methods or mutable state; every member
 * is a public static final int set to a literal, plus a private constructor. Values are distinct
 * but declared out of numeric order, so a field's position here says nothing about its value's
 * position. Within several runs the values rise in step with the alphabetical order of the field
 * names; the longest such run is the 150 entries at the end.
 */
package cn.talnetor.wifiyll;

/**
 * A `$` is an ordinary Java identifier character, so `R$layout` is one top-level class name. Being
 * final and having only a private constructor, it can be neither subclassed nor instantiated, and
 * it is used only through its static fields. Each field is a constant variable, so javac copies
 * its value into any class that reads it. Changing a number here therefore reaches other classes
 * only when they are recompiled too.
 */
public final class R$layout {
  
  /**
   * This first run and the two after it are consecutive: 2131427380, 2131427381, 2131427382.
   */
  public static final int activity_record_list_log=2131427380;
  
  public static final int activity_record_protection=2131427381;
  
  public static final int activity_record_scan=2131427382;
  
  /**
   * The two dialog entries are not consecutive: 2131427430 − 2131427427 = 3, so other layout
   * values fall between them.
   */
  public static final int dialog_permission=2131427427;
  
  public static final int dialog_wifi_password=2131427430;
  
  /**
   * These three list-item entries run 2131427437 to 2131427439. They sit between the dialog values
   * and the `g_` group, not beside the other record entries above.
   */
  public static final int item_record_list=2131427437;
  
  public static final int item_scanning_list=2131427438;
  
  public static final int item_scanning_network=2131427439;
  
  /**
   * This is the smallest value in the class, 2131427345. It is below every activity, dialog and
   * item entry declared before it, which shows that declaration order and numeric order differ.
   */
  public static final int a_s_n=2131427345;
  
  /**
   * The `b_` group occupies 2131427387 through 2131427404, eighteen consecutive values for
   * eighteen fields. They rise in alphabetical name order; for example, `b_b_c` gets 2131427387
   * and `b_bc_v` gets 2131427388.
   */
  public static final int b_b_c=2131427387;
  
  public static final int b_bc_v=2131427388;
  
  public static final int b_h=2131427389;
  
  public static final int b_i=2131427390;
  
  public static final int b_j=2131427391;
  
  public static final int b_k=2131427392;
  
  public static final int b_l=2131427393;
  
  public static final int b_m=2131427394;
  
  public static final int b_n=2131427395;
  
  public static final int b_p=2131427396;
  
  public static final int b_q=2131427397;
  
  public static final int b_s=2131427398;
  
  public static final int b_t=2131427399;
  
  public static final int b_u=2131427400;
  
  public static final int b_u_n=2131427401;
  
  public static final int b_v=2131427402;
  
  public static final int b_w=2131427403;
  
  public static final int b_y=2131427404;
  
  /**
   * The `g_` group is three consecutive values, 2131427431 to 2131427433. This slots the three
   * fields between `dialog_wifi_password` (…430) and `item_record_list` (…437).
   */
  public static final int g_c=2131427431;
  
  public static final int g_m=2131427432;
  
  public static final int g_m_2c2=2131427433;
  
  /**
   * These two are adjacent to each other (2131427640, 2131427641) but far above the `layout_`
   * entries declared further down, which top out at 2131427630.
   */
  public static final int m_m_c=2131427640;
  
  public static final int m_y=2131427641;
  
  /**
   * These single entries are scattered rather than consecutive: 2131427695, 2131427711, 2131427736
   * and 2131427737, then 2131427771 and 2131427772 for the `u_u_n` pair.
   */
  public static final int n_w=2131427695;
  
  public static final int p_w=2131427711;
  
  public static final int s_l_a=2131427736;
  
  public static final int s_s=2131427737;
  
  public static final int u_u_n=2131427771;
  
  public static final int u_u_n_b_b_c=2131427772;
  
  /**
   * The `layout_` entries span 2131427616 to 2131427630 with gaps. For instance, 2131427618 jumps
   * to 2131427621, and 2131427626 jumps to 2131427630, so not every value in that span belongs to
   * a field here.
   */
  public static final int layout_b_ba=2131427616;
  
  public static final int layout_dialog_privacy_user2=2131427618;
  
  public static final int layout_item_b_b_b=2131427621;
  
  public static final int layout_item_b_b_c=2131427622;
  
  public static final int layout_item_b_b_d=2131427623;
  
  public static final int layout_item_b_b_f=2131427624;
  
  public static final int layout_item_g_c_b=2131427625;
  
  public static final int layout_item_u_u_n_b_b_c=2131427626;
  
  public static final int layout_tab_b_b_g=2131427630;
  
  /**
   * From here to the end, the values form one unbroken run from 2131427777 to 2131427926. That is
   * 2131427926 − 2131427777 + 1 = 150 values, matching ten name prefixes with fifteen fields each.
   * Within the run, values increase in alphabetical order of the full field name, so prefix blocks
   * follow one another without overlap.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_aztbzc2=2131427777;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_bbyyrl11=2131427778;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_dpmosb1=2131427779;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_hrjxfg6=2131427780;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_jcgeuh7=2131427781;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_ljwanf5=2131427782;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_lmbufa0=2131427783;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_mnoprj9=2131427784;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_mvjmtm12=2131427785;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_osaigo14=2131427786;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_tnixzd3=2131427787;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_uxymhn13=2131427788;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_xrhwmi8=2131427789;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_xruvae4=2131427790;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_arkaqd3_activity_zctfak10=2131427791;
  
  /**
   * The second prefix block starts at 2131427792, exactly one past the last value of the preceding
   * block (2131427791). Its fifteen fields end at 2131427806.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_bxhjco14=2131427792;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_cukvzd3=2131427793;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_dgypin13=2131427794;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_hcngpk10=2131427795;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_hujoxj9=2131427796;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_kkhcig6=2131427797;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_krdcii8=2131427798;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_mejduf5=2131427799;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_oytsdc2=2131427800;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_rzkafb1=2131427801;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_vrwtmm12=2131427802;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_waenke4=2131427803;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_wvaaqh7=2131427804;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_xliapl11=2131427805;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_fyxhwc2_activity_zzmzva0=2131427806;
  
  /**
   * The third block covers 2131427807 to 2131427821. Its values follow the alphabetical order of
   * the suffixes, not the trailing digits in the names; for example, `dfteom12` gets the lowest
   * value and `tlobka0` sits in the middle.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_dfteom12=2131427807;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_fcrayf5=2131427808;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_gkeife4=2131427809;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_ihdfhh7=2131427810;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_knxhpb1=2131427811;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_mfojvo14=2131427812;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_nlxffi8=2131427813;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_qlcfcd3=2131427814;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_tlobka0=2131427815;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_twclwj9=2131427816;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_vtdakk10=2131427817;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_wnqfnn13=2131427818;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_xmskag6=2131427819;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_ybvfkc2=2131427820;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_iyfcuf5_activity_zccrvl11=2131427821;
  
  /**
   * The fourth block covers 2131427822 to 2131427836, again fifteen consecutive values continuing
   * straight from the block above.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_avrxgo14=2131427822;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_dqlnqe4=2131427823;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_giacza0=2131427824;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_hdantf5=2131427825;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_hlchdb1=2131427826;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_hpnymh7=2131427827;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_jhofzg6=2131427828;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_jowuhn13=2131427829;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_lbaxfc2=2131427830;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_ndbdrj9=2131427831;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_nkjoym12=2131427832;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_oeszdl11=2131427833;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_qbrnck10=2131427834;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_qccihd3=2131427835;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_lejtpg6_activity_xelori8=2131427836;
  
  /**
   * The fifth block covers 2131427837 to 2131427851.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_acpokj9=2131427837;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_genflh7=2131427838;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_ipdpnl11=2131427839;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_jsnxng6=2131427840;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_juwbge4=2131427841;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_mashhc2=2131427842;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_nnokff5=2131427843;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_ogwtsd3=2131427844;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_ojuxwi8=2131427845;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_sorhma0=2131427846;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_uchnmo14=2131427847;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_ugnpnk10=2131427848;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_vxosum12=2131427849;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_ytqgfb1=2131427850;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_rdkqnh7_activity_zmwnwn13=2131427851;
  
  /**
   * The sixth block covers 2131427852 to 2131427866. Alphabetical order puts `ykhjkc2` last at
   * 2131427866.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_bagfag6=2131427852;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_bpjuze4=2131427853;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_etmezk10=2131427854;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_fbzlcd3=2131427855;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_fvnvki8=2131427856;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_gebmeb1=2131427857;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_gqtvjo14=2131427858;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_hlreym12=2131427859;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_iswycl11=2131427860;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_jbbcnn13=2131427861;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_lpjdjf5=2131427862;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_qavrrj9=2131427863;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_ujhhrh7=2131427864;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_wkufqa0=2131427865;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_taclma0_activity_ykhjkc2=2131427866;
  
  /**
   * The seventh block covers 2131427867 to 2131427881.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_bzbpyg6=2131427867;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_eeklzj9=2131427868;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_hivtka0=2131427869;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_jwypyo14=2131427870;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_lrnhid3=2131427871;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_lvehfi8=2131427872;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_mwfwbm12=2131427873;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_otpryb1=2131427874;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_ouhdnn13=2131427875;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_siegjh7=2131427876;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_tapjnf5=2131427877;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_vjoxde4=2131427878;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_wnbsyl11=2131427879;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_xlvigk10=2131427880;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_ufweei8_activity_yuppsc2=2131427881;
  
  /**
   * The eighth block covers 2131427882 to 2131427896. `wbnjsm12` (…894) precedes `wsebxj9` (…895)
   * because b sorts before s in the second letter.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_bujfgg6=2131427882;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_diofef5=2131427883;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_ekvpti8=2131427884;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_ffzako14=2131427885;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_hhanya0=2131427886;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_kfpnbc2=2131427887;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_ljtbjl11=2131427888;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_mhemjn13=2131427889;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_oeewsd3=2131427890;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_oxbhok10=2131427891;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_prxgce4=2131427892;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_suektb1=2131427893;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_wbnjsm12=2131427894;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_wsebxj9=2131427895;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_uswurj9_activity_yyrmsh7=2131427896;
  
  /**
   * The ninth block covers 2131427897 to 2131427911.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_bpgmij9=2131427897;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_egoggi8=2131427898;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_egwuzo14=2131427899;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_gcqzvd3=2131427900;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_iofntc2=2131427901;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_itfipl11=2131427902;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_iujyme4=2131427903;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_nvtbva0=2131427904;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_opnvvn13=2131427905;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_oydagf5=2131427906;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_pixywk10=2131427907;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_uyrfvg6=2131427908;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_vqdodm12=2131427909;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_wokjjh7=2131427910;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_vzmzlb1_activity_xpezpb1=2131427911;
  
  /**
   * The last block covers 2131427912 to 2131427926, the largest value in the class. `zvjsno14`
   * precedes `zvywic2` because j sorts before y in the third letter.
   */
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_eqxwze4=2131427912;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_fjvmod3=2131427913;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_frazvi8=2131427914;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_igmnoj9=2131427915;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_jakfbh7=2131427916;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_jqgbda0=2131427917;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_lqnfjf5=2131427918;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_pndfsm12=2131427919;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_przzpn13=2131427920;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_qsyfpk10=2131427921;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_raoshb1=2131427922;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_wzgjal11=2131427923;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_ywgsjg6=2131427924;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_zvjsno14=2131427925;
  
  public static final int wifi_cn_talnetor_wifiyll_mvvm_wzfide4_activity_zvywic2=2131427926;
  
  /**
   * This constructor is private and never called inside the class, so no `R$layout` object can be
   * created. Callers read the constants directly through the class name.
   */
  private R$layout() {}
}
