/*
 * A clickable text span that carries link text, a URL, a URL type and an attached object. On a tap
 * it passes them to the host view's own click handling: it sets them as keyed view tags, calls
 * performClick, then clears the tags. Drawing only sets underlining from the underlined flag.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot;

import org.jetbrains.annotations.NotNull;

public class LinkSpan extends ClickableSpan {

    public String url;
    public String urlType;
    public String fullTxt;
    public String clickTxt;
    public boolean underlined;

    public Object data;

    /**
     * Underlined by default; urlType and data stay null.
     */
    public LinkSpan(String svFullTxt, String svClickTxt, String svUrl) {
        setValues(svFullTxt, svClickTxt, svUrl, null, null, true);
    }

    /**
     * Leaves fullTxt null, so getFullTxt returns null for spans built this way.
     */
    public LinkSpan(String svClickTxt, String svUrl, String svUrlType, PrdLayerInfoRoot data, boolean blUnderline) {
        setValues(null, svClickTxt, svUrl, svUrlType, data, blUnderline);
    }

    public final void setValues(String svFullTxt, String svClickTxt, String svUrl, String svUrlType, Object dpData, boolean blUnderline) {
        this.fullTxt = svFullTxt;
        this.clickTxt = svClickTxt;
        this.url = svUrl;
        this.urlType = svUrlType;
        this.data = dpData;
        this.underlined = blUnderline;
    }

    /**
     * getter
     */
    public String getClickTxt() { return clickTxt;}

    public String getFullTxt() { return fullTxt;}

    @Override
    public void onClick(@NotNull View widget) {
        // The tags exist only while performClick runs, so the view's click listener must read them
        // during that call. Clearing them afterwards keeps this span's values from showing up on a
        // later plain click.
        widget.setTag(ViewIds.pd_link_txt, clickTxt);
        widget.setTag(ViewIds.pd_link_url, url);
        widget.setTag(ViewIds.pd_link_url_type, urlType);
        widget.setTag(ViewIds.pd_link_data, data);
        widget.performClick();
        widget.setTag(ViewIds.pd_link_txt, null);
        widget.setTag(ViewIds.pd_link_url, null);
        widget.setTag(ViewIds.pd_link_url_type, null);
        widget.setTag(ViewIds.pd_link_data, null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underlined);
    }
}
