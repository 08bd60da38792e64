package com.galnolor.net;

public final class R {
  private R() {
  }
}
