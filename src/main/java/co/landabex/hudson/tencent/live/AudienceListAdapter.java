package co.landabex.hudson.tencent.live;

/**
 * 旧的观众(连麦)列表 adapter. The teacher's live room still declares a field of this type but
 * leaves it null; the audience strip now uses SimpleDelegateAdapter.
 */
public class AudienceListAdapter {
}
