package com.ZalneRix.SuperTankClimbing;

public final class Manifest {
  public static final class permission {
    /**
     * Prefixed with BuildConfig.APPLICATION_ID, so change both together.
     */
    public static final String TT_PANGOLIN="com.lxd.cjtkds.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
