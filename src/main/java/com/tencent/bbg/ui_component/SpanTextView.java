/*
 * Shows text in which each adapter key is drawn in span colors and made clickable, reporting taps
 * back to the adapter. setAdapter sets the plain text, which onTextChanged records in fullText,
 * and marks the view stale. The next onDraw then builds a SpannableString over fullText through
 * setSpanText and setSpan. programmaticChange is raised while the view replaces its own text, so
 * fullText keeps the plain copy. SpanLinkMovementMethod maps a finger lift to a text offset and
 * fires the StringClickSpan there, which hands its key and value to the adapter.
 */
package com.tencent.bbg.ui_component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;

public class SpanTextView extends AppCompatTextView {
  private int foregroundColor = Color.BLUE;
  /**
   * Left at 0, fully transparent, unless the backgroundColor attribute sets it; setSpan uses it
   * for every key's BackgroundColorSpan.
   */
  private int backgroundColor;
  private SpanTextAdapter mAdapter;

  /* 原字符串的备份 */
  private String fullText;
  private boolean isStale;//为true时，下次绘制前需要重新设置span
  private boolean underlineEnable = false;
  private boolean programmaticChange;//忽略onTextChanged事件，防止代码主动修改引起的重复调用

  public SpanTextView(Context context) {
    super(context);
    init(context, null);
  }

  public SpanTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public void setSpanForegroundColor(int foregroundColor) {
    this.foregroundColor = foregroundColor;
  }

  public void setUnderlineEnable(boolean underlineEnable) {
    this.underlineEnable = underlineEnable;
  }

  private void init(Context context, AttributeSet attrs) {
    // Only attributes present in the XML override the field defaults; the array is recycled once
    // read.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpanTextView);
    if (typedArray.hasValue(R.styleable.SpanTextView_foregroundColor)) {
      foregroundColor = typedArray.getColor(R.styleable.SpanTextView_foregroundColor, Color.BLUE);
    }
    if (typedArray.hasValue(R.styleable.SpanTextView_backgroundColor)) {
      backgroundColor = typedArray.getColor(R.styleable.SpanTextView_backgroundColor, Color.TRANSPARENT);
    }
    if (typedArray.hasValue(R.styleable.SpanTextView_underline)) {
      underlineEnable = typedArray.getBoolean(R.styleable.SpanTextView_underline, false);
    }
    typedArray.recycle();
    TextPaint paint = getPaint(); // 默认点中的颜色
    if (paint != null) {
      paint.linkColor = Color.parseColor("#FF4A22");
    }
  }

  public void setAdapter(SpanTextAdapter adapter) {
    // Ignored for null or while the view is rewriting its own text; otherwise setText records the
    // plain text in fullText through onTextChanged, and isStale defers span building to the next
    // draw.
    if (adapter == null || programmaticChange) {
      return;
    }

    mAdapter = adapter;
    setText(adapter.getText());
    isStale = true;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // Skipping updates while programmaticChange is true keeps fullText as the plain text when
    // setSpanText installs the spannable version.
    if (!programmaticChange) {
      fullText = text.toString();
    }
  }

  /**
   * 在view重绘时检查是否需要重新设置span。
   */
  @Override
  public void onDraw(Canvas canvas) {
    // 进行界面的更新
    if (isStale) {
      // 根据adapter设定数据将元数据设置成SpannableString
      super.setEllipsize(null);
      // On false the plain text is put back with no spans; programmaticChange is false then, so
      // fullText is just rewritten with the same string.
      if (!setSpanText()) {
        // 恢复原文本
        setText(fullText);
      }
      // Cleared only here, after setSpanText raised it, so setAdapter and onTextChanged resume
      // normal handling from this draw on.
      programmaticChange = false;
      isStale = false;
    }
    super.onDraw(canvas);
  }

  private boolean setSpanText() {
    // False for empty text, no adapter or zero items, leaving onDraw to restore the plain text.
    if (TextUtils.isEmpty(fullText) || mAdapter == null || mAdapter.getCount() == 0) {
      return false;
    }
    programmaticChange = true;
    SpannableString spannableString = new SpannableString(fullText);
    // An adapter that is neither a list nor a map adapter gets no spans, yet the method still
    // returns true.
    if (mAdapter instanceof SpanTextListAdapter) {
      SpanTextListAdapter adapter = ((SpanTextListAdapter) mAdapter);
      for (int i = 0; i < adapter.getCount(); i++) {
        setSpan(spannableString, adapter.getKey(i), new StringClickSpan(i));
      }
    } else if (mAdapter instanceof SpanTextMapAdapter) {
      SpanTextMapAdapter adapter = ((SpanTextMapAdapter) mAdapter);
      for (String key : adapter.getMap().keySet()) {
        setSpan(spannableString, key, new StringClickSpan(key, adapter.getValue(key)));
      }
    }
    setMovementMethod(SpanLinkMovementMethod.getInstance());
    // This setText fires onTextChanged with programmaticChange true, so fullText is not replaced
    // by the spannable.
    setText(spannableString);
    return true;
  }

  private void setSpan(SpannableString spannableString, String str, StringClickSpan clickSpan) {
    // Only the first occurrence is styled: for fullText "ab cd ab" and key "ab", startPos is 0 and
    // endPos 2, so the second "ab" stays plain. A missing key gives -1 and an empty key gives
    // endPos equal to startPos; both are skipped.
    int startPos = fullText.indexOf(str);
    int endPos = startPos + str.length();
    if (startPos >= 0 && endPos > startPos && endPos <= fullText.length()) {
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);//前景色
      spannableString.setSpan(foregroundColorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(backgroundColor);//后景色
      spannableString.setSpan(backgroundColorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(clickSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  public abstract static class SpanTextAdapter {
    public abstract int getCount();

    public abstract String getText();

    public abstract void OnSpanClick(String key, Object value);
  }

  public abstract static class SpanTextListAdapter extends SpanTextAdapter {
    public abstract String getKey(int position);

    public abstract Object getValue(int position);
  }

  public abstract static class SpanTextMapAdapter extends SpanTextAdapter {
    /**
     * Looks the key up in getMap, so a key absent from the map yields null.
     */
    public String getValue(String key) {
      return getMap().get(key);
    }

    public abstract Map<String, String> getMap();
  }

  public static class SpanLinkMovementMethod extends LinkMovementMethod {
    private static SpanLinkMovementMethod mLinkMovementMethod;

    private SpanLinkMovementMethod() {

    }

    /**
     * Lazily creates one instance shared by every SpanTextView.
     */
    public static SpanLinkMovementMethod getInstance() {
      if (mLinkMovementMethod == null) {
        mLinkMovementMethod = new SpanLinkMovementMethod();
      }
      return mLinkMovementMethod;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      int action = event.getAction();
      // Only a finger lift is resolved to a span; other actions skip this block and are still
      // reported as handled.
      if (action == MotionEvent.ACTION_UP) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates: a tap at x 50 with total left padding
        // 10 and scrollX 0 gives x 40.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX(); // 加上水平滚动的偏移
        y += widget.getScrollY(); // 加上垂直滚动的偏移

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y); // 获取Y轴上的行数
        int off = layout.getOffsetForHorizontal(line, x); // 获取每一行上X轴的坐标点

        // The zero-width range at off returns spans covering that character; only the first one
        // found is clicked.
        StringClickSpan[] link = buffer.getSpans(off, off, StringClickSpan.class);
        if (link != null && link.length != 0) {
          link[0].onClick(widget);
          widget.setBackgroundColor(Color.TRANSPARENT);
          return true;
        } else {
          Selection.removeSelection(buffer);
        }
      }
      return true;// true: 不向下继续传递事件
    }
  }

  public class StringClickSpan extends ClickableSpan {
    private String clickKey;
    private Object clickValue;

    public StringClickSpan(int position) {
      // Key and value stay null when the adapter is not a list adapter.
      if (mAdapter instanceof SpanTextListAdapter) {
        clickKey = ((SpanTextListAdapter) mAdapter).getKey(position);
        clickValue = ((SpanTextListAdapter) mAdapter).getValue(position);
      }
    }

    public StringClickSpan(String key, Object value) {
      clickKey = key;
      clickValue = value;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // The superclass is not called, so the text color comes from the ForegroundColorSpan and
      // only underlining follows underlineEnable.
      ds.linkColor = Color.parseColor("#FF4A22"); // 点中的颜色
      ds.setUnderlineText(underlineEnable);
    }

    @Override
    public void onClick(View view) {
      // Reports to the adapter held at tap time, which may differ from the one the span was built
      // from.
      if (mAdapter != null) {
        mAdapter.OnSpanClick(clickKey, clickValue);
      }
    }
  }
}
