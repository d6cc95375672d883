/*
 * Shows one web page in a full-screen WebView, taking the address from the launching intent's
 * "extra.url" string extra. onCreate inflates the layout, keeps its root WebView in the binding,
 * shows the address as the title and turns on the up button. It then loads the page with
 * JavaScript enabled. onOptionsItemSelected closes the screen when that up button is pressed and
 * passes every other item to the superclass.
 */
package solsario.core_customtab;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.WebviewBinding;

import kotlin.jvm.internal.Intrinsics;
import solsario.cysanex.R;


public final class WebviewActivity extends AppCompatActivity {

    public WebviewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root view becomes the whole content
        // view below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a WebView; any other root type makes this cast throw
        // ClassCastException.
        WebView webView = (WebView) rootView;
        // The same WebView is passed as both the binding's root and its webView field.
        binding = new WebviewBinding(webView, webView);
        setContentView(webView);
        String url = getIntent().getStringExtra("extra.url");
        if (url == null) {
            // A missing extra falls back to a fixed default address, so loadUrl never receives
            // null.
            url = "https://www.google.co.jp/";
        }
        // The title shows the requested address, not the page's own title.
        setTitle(url);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // show the home button as an up button
            // Clears bit 4 and sets it again, so only that display option changes and the
            // toolbar's other options stay as they were.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        WebviewBinding binding = this.binding;
        // The field was just assigned above, so this throw can only happen if that assignment is
        // removed.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With a plain WebViewClient set, links tapped in the page load inside this WebView
        // instead of opening another app.
        WebViewClient webViewClient = new WebViewClient();
        WebView webView2 = binding.webView;
        webView2.setWebViewClient(webViewClient);
        webView2.getSettings().setJavaScriptEnabled(true);
        webView2.loadUrl(url);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the toolbar's home (up) item is handled here; returning true marks it consumed
        // after finish closes the activity.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
