package cn.sharesdk.framework;

/**
 * Stand-in for a ShareSDK platform. The WeChat client is never installed here, so sharing does
 * nothing (the project sets no listener that could hear of it).
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    Platform() {
    }

    /** Does nothing: the client to share through is not installed. */
    public void share(ShareParams params) {
    }

    /**
     * What to share; the values are accepted and unused.
     */
    public static class ShareParams {

        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }
    }
}
