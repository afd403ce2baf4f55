// Stand-in for the Tencent SuperPlayer demo module's SuperPlayerModel (not served by any
// registry): what to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url;
    public int appId;
}
