/*
 * Shows one of four static web pages in a WebView. The page is picked by the int extra ABOUT_TYPE,
 * and the title text is set to match. The WebView gets a wide viewport, overview mode,
 * single-column layout, 200% text zoom and JavaScript. Links open in the same view. The back image
 * finishes the screen.
 */
package com.sysafen.line.ui.activitys;

import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.AboutMeContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.AboutMePresenter;

public class AboutMeActivity extends BaseMvpActivity<AboutMePresenter> implements AboutMeContract.View {
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.web_view)
    public WebView  webView;

    @Override
    public void initView() {
        hideTitle();
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 200 is a percentage, so text is drawn at double size.
        webView.getSettings().setTextZoom(200);
        // Mapping: 1 is about-us, 3 is privacy policy and 4 is user service protocol. Any other
        // value, including 2 and the missing-extra default of -1, shows the invoice notice.
        int type = getIntent().getIntExtra("ABOUT_TYPE", -1);
        String url;
        if (type == 1) {
            titleBarValue.setText(R.string.about_me_str);
            url = "https://gateway.example/static/AboutUs.html";
        } else if (type == 3) {
            titleBarValue.setText(R.string.private_str);
            url = "https://gateway.example/static/PrivacyPolicy.html";
        } else if (type == 4) {
            titleBarValue.setText(R.string.user_proxy_str);
            url = "https://gateway.example/static/UserServiceProtocol.html";
        } else {
            titleBarValue.setText(R.string.instructions_str);
            url = "https://gateway.example/static/InvoiceNotice.html";
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading the link here and returning true keeps navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @OnClick(R.id.back_image_value)
    public void onClick() {
        this.finish();
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        // Bar colours are set before the layout id is returned.
        return R.layout.activity_about_me;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public AboutMePresenter bindPresenter() {
        return new AboutMePresenter();
    }
}
