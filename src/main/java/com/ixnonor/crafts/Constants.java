package com.ixnonor.crafts;

import java.util.regex.Pattern;

/**
 * Deep-link markers. Splitting a link on one gives the payload after it at index 1. The slash
 * after the host is optional because "http://cookbook.example/<path>" links are rewritten to
 * "nailartrstream.in<path>".
 */
public class Constants {
    public static final Pattern Referrer_URL_pattern = Pattern.compile("nailartrstream\\.in/?referralurl/");
    public static final Pattern SHareURL_pattern = Pattern.compile("nailartrstream\\.in/?share/");
    public static final Pattern NewSHareURL_pattern = Pattern.compile("nailartrstream\\.in/?newshare/");
    public static final Pattern Category_pattern = Pattern.compile("nailartrstream\\.in/?category/");
    public static final Pattern article_pattern = Pattern.compile("nailartrstream\\.in/?article/");
    public static final Pattern URL_pattern = Pattern.compile("nailartrstream\\.in/?openurl/");
    public static final Pattern URL_pattern2 = Pattern.compile("nailartrstream\\.in/?openurl2/");
    public static final Pattern URLExternal_pattern = Pattern.compile("nailartrstream\\.in/?openurlexternally/");
    public static final Pattern speak_withcallback_pattern = Pattern.compile("nailartrstream\\.in/?speakwithcallback/");
}
