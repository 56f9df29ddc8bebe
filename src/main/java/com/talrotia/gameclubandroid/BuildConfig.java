package com.talrotia.gameclubandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.examplevendor.GAMEAPP";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "GAMEAPP";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  public static final String allowHost = "gamesite";
  public static final String AppName = "GAMEAPP";
  public static final int EName = 1;
  public static final boolean isHiddenTabHome = false;
  public static final boolean isHiddenTabPrepage = false;
  public static final boolean isHiddenTabVpn = false;
  public static final boolean isHiddenTabReload = false;
  public static final boolean isHiddenTabAbout = false;
  public static final boolean isHiddenFAB = false;
  public static final boolean isTurnOnVpn = true;
  public static final String webUrl = "https://m.gamesite.example/#/Home";
  public static final boolean isHiddenTabUpdate = false;
}
