/*
 * Shows a download's progress as a circular bar plus a "done/total" size label, and can swap to a
 * retake view instead. The constructors inflate the layout and cache the child views in initView,
 * and every other method relies on those views being there. Callers pass byte counts to
 * setProgress, which derives the percentage and sends both numbers through formatSize and
 * formatValue to build the label. A click on the progress area reports onCancel; a click routed
 * here from the retake view first switches back to progress and then reports onRetake to the
 * StateListener.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class TalkDownloadProgressView extends RelativeLayout implements View.OnClickListener {

	public interface StateListener{
		void onCancel();
		void onRetake();
	}

	public CenterImageCircleProgressView progressBar;
	public TextView progressText;
	public View progressLayout;
	public View retakeView;

	/**
	 * Holds the last total size given to setProgress, not a percentage.
	 */
	public float progress;

	public StateListener onStateListener;

	public TalkDownloadProgressView(Context context) {
		this(context, null);
	}

	public TalkDownloadProgressView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TalkDownloadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public TalkDownloadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}

	/**
	 * Scans from TB down to B and uses the first threshold the value reaches. Values below 1,
	 * including 0 and negatives, match nothing and give "0". For example 1536 reaches 1024, so it
	 * returns "1.5KB" with isTail true and "1.5 " with isTail false.
	 */
	public final String formatSize(float sizeBytes, boolean isTail ) {
		long[] intervals = {1099511627776L, 1073741824L, 1048576L, 1024L, 1};
		String[] units = {"TB", "GB", "MB", "KB", "B"};
		for (int i=0;i<5;++i) {
			if (sizeBytes >= intervals[i]) {
				return isTail ? formatValue(sizeBytes, intervals[i], units[i]) : formatValue(sizeBytes, intervals[i], null);
			}
		}
		return "0";
	}

	public final String formatValue(float num, float intervals, String unit) {
		double val = num;
		// A threshold of 1 leaves the value unscaled, so 512 bytes prints as "512.0".
		if(intervals > 1) {
			val = (double) num / intervals;
		}
		// A null unit becomes a single space, so a unitless value still ends in a space, as in
		// "1.5 ".
		return String.format("%.1f%s", val,  (unit == null?" ":unit));
	}

	public final void initView(){
		LayoutInflater.from(getContext()).inflate(LayoutIds.view_ssgtalk_download_progress, this, true);

		progressLayout = findViewById(ViewIds.progress_layout);
		progressLayout.setOnClickListener(this);

		retakeView = findViewById(ViewIds.retake);
		progressBar = findViewById(ViewIds.progressbar);
		progressText = findViewById(ViewIds.progress_text);
	}

	/**
	 * progress 값의 단위 변경
	 * @param position
	 * @param size
	 */
	public final void updateProgressText(float position, float size) {
		// Each side is scaled by its own magnitude, so position 512 with size 2048 shows "512.0
		// /2.0KB".
		String tailTxt = formatSize(size, true);
		String frontTxt = formatSize(position, false);

		progressText.setText(String.format("%s/%s", frontTxt, tailTxt));
	}

	public boolean isProgress() {
		return progressLayout.getVisibility()==VISIBLE;
	}

	public boolean isRetake() {
		return retakeView.getVisibility()==VISIBLE;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if ( id == ViewIds.progress_layout  ){
			if(onStateListener != null){
				onStateListener.onCancel();
			}
		} else if ( id == ViewIds.retake ){
			// The layout switches back to progress before the listener runs, so onRetake sees the
			// progress view already visible.
			setVisibleProgress();
			if(onStateListener != null){
				onStateListener.onRetake();
			}
		}
	}

	public void reset(){
		progressText.setText("");
	}

	public void setOnStateListener(StateListener onStateListener) {
		this.onStateListener = onStateListener;
	}

	/**
	 * progress : 0~100
	 * @param position
	 * @param size
	 */
	public void setProgress(float position, float size){
		// The percentage is position*100/size, so 50 of 200 gives 25.
		progress = size;

		float progressVl = (position * 100)/progress;

		progressBar.setProgress(progressVl);
		updateProgressText(position, size);
	}

	public void setVisibleProgress() {
		retakeView.setVisibility(GONE);
		progressLayout.setVisibility(VISIBLE);
	}

	public void setVisibleRetake() {
		retakeView.setVisibility(VISIBLE);
		progressLayout.setVisibility(GONE);
	}
}
