// Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA (not served by the registry): the
// platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
