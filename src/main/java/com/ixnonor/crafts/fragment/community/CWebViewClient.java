package com.ixnonor.crafts.fragment.community;

import android.webkit.WebViewClient;

/**
 * Type of CommunityFragment's unused cWebViewClient field; the page itself uses NewHomeClient.
 */
public class CWebViewClient extends WebViewClient {
}
