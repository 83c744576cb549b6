/*
 * Holds nine named integer arrays as public static final fields, with no methods. Only the field
 * references are final: the array elements can still be written by any code that reads a field, so
 * callers must treat them as read-only. Entries keep the exact order given in each initializer,
 * and code that reads by position depends on that order.
 */
package im.vector.app;

public final class R$styleable {
  public static final int[] ButtonStateView = new int[]{
    2130968716, 2130968717, 2130968718
  };
  public static final int[] MaxHeightScrollView = new int[]{
    2130969247
  };
  public static final int[] PercentViewBehavior = new int[]{
    2130968675, 2130968676, 2130968677, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694
  };
  public static final int[] BadgeFloatingActionButton = new int[]{
    2130968663, 2130968666, 2130968667, 2130968668
  };
  public static final int[] SocialLoginButtonsView = new int[]{
    2130969496
  };
  public static final int[] PollResultLineView = new int[]{
    2130969294, 2130969295, 2130969296, 2130969297
  };
  public static final int[] ReactionButton = new int[]{
    2130968775, 2130968776, 2130968904, 2130968905, 2130968931, 2130969390, 2130969662
  };
  public static final int[] BottomSheetActionButton = new int[]{
    2130968588, 2130968610, 2130969020, 2130969187, 2130969399, 2130969649, 2130969660
  };
  public static final int[] SignOutBottomSheetActionButton = new int[]{
    2130968610, 2130969056, 2130969187, 2130969621
  };
}
