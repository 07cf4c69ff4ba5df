/*
 * Renders one variable chat message part as text, an image or a button, chosen from the
 * MessageData.Variable passed to setData. initViews inflates the layout once and keeps its child
 * views; setData picks a type in the priority order text, image, button, shows the matching child
 * and then the container. Button clicks go to the listener set with
 * setChatVariableButtonCilckListener, which is read at click time, so it can be set before or
 * after setData.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import unnamed.FrescoImageLoader;
import unnamed.ImageLoadTag;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class ChatVariableMessageUnit extends RelativeLayout {

  /**
   * setData sets this; it stays "none" when the data has no text, image URL or button text, and
   * then nothing is shown.
   */
  public String type = "none";

  public LinearLayout layout;
  public SimpleDraweeView imageView;
  public TextView textView;
  public LinearLayout buttonLayout;
  public TextView buttonTextView;
  public MessageData.Variable data;
  public OnButtonClickListener clickListener;

  /**
   * Each constructor calls its matching super constructor, so initViews runs once and the layout
   * is added once.
   */
  public ChatVariableMessageUnit(Context context) {
    super(context);
    this.initViews();
  }

  public ChatVariableMessageUnit(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initViews();
  }

  public ChatVariableMessageUnit(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.initViews();
  }

  /**
   * The layout is inflated with this as parent for its layout params, without attaching, and
   * addView adds it once.
   */
  public final void initViews() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View layout = inflater.inflate(LayoutIds.talkchats_variable_message_unit, this, false);

    this.layout = (LinearLayout)layout.findViewById(ViewIds.variable_layout);
    this.imageView = (SimpleDraweeView)layout.findViewById(ViewIds.variable_image);
    this.textView = (TextView)layout.findViewById(ViewIds.variable_text);
    this.buttonLayout = (LinearLayout)layout.findViewById(ViewIds.variable_button_layout);
    this.buttonTextView = (TextView)layout.findViewById(ViewIds.variable_button_text);

    this.addView(layout);
  }

  public void setChatVariableButtonCilckListener (OnButtonClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * data must be non-null, since getText is called on it first. With both text and an image
   * present, only the text is shown.
   */
  public void setData(MessageData.Variable data) {
    this.data = data;

    if (!TextUtils.isEmpty(this.data.getText())) {
      this.type = "text";
    } else if (this.data.getImage() != null && !TextUtils.isEmpty(this.data.getImage().getUrl())) {
      this.type = "image";
    } else if (this.data.getButton() != null && !TextUtils.isEmpty(this.data.getButton().getText())) {
      this.type = "button";
    }

    // Only VISIBLE is set here; other children keep the visibility the layout or an earlier call
    // gave them.
    if (this.type != "none" && this.data != null) {
      if (this.type == "text") {
        this.textView.setVisibility(VISIBLE);
        this.textView.setText(this.data.getText());
      } else if (this.type == "image") {
        this.imageView.setVisibility(VISIBLE);

        // Width and height arrive as strings. A ratio is set only when both are non-empty and not
        // "0", e.g. "600" and "400" give 1.5; otherwise the image is square. A non-numeric value
        // makes parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(this.data.getImage().getWidth()) && !this.data.getImage().getWidth().equals("0")
            && !TextUtils.isEmpty(this.data.getImage().getHeight()) && !this.data.getImage().getHeight().equals("0")) {
          float widthFloat = Float.parseFloat(this.data.getImage().getWidth());
          float heightFlaot = Float.parseFloat(this.data.getImage().getHeight());

          this.imageView.setAspectRatio(widthFloat / heightFlaot);
        } else {
          this.imageView.setAspectRatio(1);
        }

        ImageLoadTag tag = new ImageLoadTag(this.getClass(), "ChatVariableMessageUnit");
        FrescoImageLoader.loadImage(tag, 600, this.imageView, this.data.getImage().getUrl(), null);
      } else if (this.type == "button") {
        this.buttonLayout.setVisibility(VISIBLE);
        this.buttonTextView.setText(data.getButton().getText());

        // The click reads the data field at click time, so it reports the button of the most
        // recent setData.
        this.buttonLayout.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (clickListener != null) {
              clickListener.onButtonClick(ChatVariableMessageUnit.this.data.getButton());
            }
          }
        });
      }

      this.layout.setVisibility(VISIBLE);
    }
  }

  public interface OnButtonClickListener {
    public void onButtonClick(MessageData.VariableButton data);
  }
}
