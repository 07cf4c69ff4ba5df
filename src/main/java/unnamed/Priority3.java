/*
 * Declares three constants whose declaration order gives them ordinals 0 to 2.
 */
package unnamed;

public enum Priority3 {

  DEFAULT,
  VERY_LOW,
  HIGHEST;

}
