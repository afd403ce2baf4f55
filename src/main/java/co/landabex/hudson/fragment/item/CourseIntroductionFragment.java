/*
 * Takes the "desc" HTML argument, makes image sources absolute and unescapes a few entities. It
 * then puts the result into the article.html asset in place of each 内容 marker and loads that into
 * the WebView. The WebView settings are applied before the null check, so the view is set up even
 * when there is nothing to show.
 */
package co.landabex.hudson.fragment.item;

import android.os.Build;
import android.webkit.WebSettings;

import co.landabex.hudson.databinding.FragmentCourseIntroductionBinding;

import com.base.baseClass.BaseFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Shows the course introduction, the HTML passed as the "desc" argument, in a web view built from
 * the article.html template like the other rich-text screens.
 */
public class CourseIntroductionFragment extends BaseFragment<FragmentCourseIntroductionBinding> {

    @Override
    protected void initView() {
        // Missing arguments and a missing key both give null, which leaves the WebView blank.
        String desc = getArguments() == null ? null : getArguments().getString("desc");
        WebSettings mWebSettings = binding.courseDesc.getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets http images load in the page; the setting exists
            // only from Lollipop on.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebSettings.setBlockNetworkImage(false);
        binding.courseDesc.setHorizontalScrollBarEnabled(false);
        binding.courseDesc.setVerticalScrollBarEnabled(false);
        if (desc == null) {
            return;
        }
        // Image sources in the rich text are relative to the course site.
        String content = desc.replace("src=\"", "src=\"" + "http://courses.example")
                .replaceAll("&amp;", "")
                .replaceAll("&quot;", "\"")
                .replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&nbsp;", "");
        String template = getFromAssets("article.html");
        // Without the asset the bare content is shown; otherwise every 内容 in the template is
        // replaced with it.
        String html = template == null ? content : template.replace("内容", content);
        // With a null base URL, relative links resolve against about:blank, which is why image
        // sources were made absolute first.
        binding.courseDesc.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private String getFromAssets(String fileName) {
        StringBuilder result = new StringBuilder();
        // readLine strips line ends, so the template's lines are joined without separators.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
