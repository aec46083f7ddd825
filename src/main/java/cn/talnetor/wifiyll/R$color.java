/*
 * Holds int identifiers for five named colors, all sharing the 0x7f05 prefix; the private
 * constructor prevents instances.
 */
package cn.talnetor.wifiyll;

public final class R$color {
  public static final int black=0x7f05002d;
  public static final int color_blue=0x7f050069;
  public static final int color_gray=0x7f050098;
  public static final int color_green=0x7f050099;
  private R$color() {}
  public static final int white=0x7f05037c;
}
