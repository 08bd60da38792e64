package com.galnolor.log.core;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_baseline_navigate_before_24 = 2131231136;

    private drawable() {
    }
  }

  public static final class layout {
    public static final int activity_dev = 2131624017;

    private layout() {
    }
  }
}
