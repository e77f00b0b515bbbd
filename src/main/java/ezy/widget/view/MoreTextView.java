/*
 * Collapses text longer than a line limit to its first lines plus an optional "more" span, and on
 * each click toggles between that and the full text plus an optional "less" span. setText and
 * setMaxLines record the text and limit and register a one-shot global layout listener. Once the
 * layout exists, the listener counts lines and, when there are too many, builds both versions and
 * installs a click listener that swaps them. The marker spans come from the more and less
 * attributes parsed as HTML, or from setMore and setLess.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import ezy.zoo.R;

public class MoreTextView extends TextView {

    private static final int[] moreLessAttrs = new int[]{R.attr.more, R.attr.less};

    private Spanned _more;
    private Spanned _less;

    private BufferType _bufferType = BufferType.NORMAL;
    private CharSequence _text;
    /**
     * Line limit kept by this class; it stays 0 until setMaxLines is called, which keeps setup()
     * from registering.
     */
    private int _maxLines;

    public MoreTextView(Context context) {
        super(context);
        setup();
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        setup();
    }

    public MoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        setup();
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, moreLessAttrs);
        try {
            String txtMore = typedArray.getString(0);
            String txtLess = typedArray.getString(1);
            if (!TextUtils.isEmpty(txtMore)) {
                // An empty or missing attribute leaves the marker null, so wrap() appends nothing
                // for it.
                _more = Html.fromHtml(txtMore);
            }
            if (!TextUtils.isEmpty(txtLess)) {
                _less = Html.fromHtml(txtLess);
            }
        } finally {
            typedArray.recycle();
        }
    }

    public void setMore(Spanned more) {
        _more = more;
    }

    public void setLess(Spanned less) {
        _less = less;
    }

    @Override
    public void setMaxLines(int maxlines) {
        _maxLines = maxlines;
        setup();
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        _text = text;
        _bufferType = type;
        setup();
        super.setText(text, type);
    }

    private void setup() {
        // The superclass constructor calls setText before this class's field initializers run, so
        // _listener can still be null here and registration is skipped.
        if (_listener != null) {
            if (_maxLines >= 1 && _text != null) { // enable
                // Removing before adding keeps at most one registration when setText or
                // setMaxLines is called several times before layout.
                getViewTreeObserver().removeGlobalOnLayoutListener(_listener);
                getViewTreeObserver().addOnGlobalLayoutListener(_listener);
            }
        }
    }

    private Spanned wrap(CharSequence content, Spanned spanned) {
        Spanned result;
        if (spanned == null) {
            // Without a marker the content is returned alone; otherwise the marker follows on its
            // own line.
            result = new SpannedString(content);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            result = builder;
            builder.append(content);
            builder.append("\n");
            builder.append(spanned);
        }
        return result;
    }

    private SpannableString summarize() {
        Layout layout= getLayout();
        // Character offset where line index _maxLines - 1 ends; with _maxLines 3 this is the end
        // of the third line. toString drops any spans in the cut text.
        int end = layout.getLineEnd(_maxLines - 1);
        return new SpannableString(getText().subSequence(0, end).toString());
    }

    private void expandable(final Spanned wrappedText, final Spanned wrappedSummary) {
        setTextInternal(wrappedSummary);
        setOnClickListener(new OnClickListener() {
            // Each installation starts collapsed, and a new call replaces the previous click
            // listener along with its state.
            boolean expand = false;

            @Override
            public void onClick(View view) {
                setTextInternal(!expand ? wrappedText : wrappedSummary);
                expand = !expand;
            }
        });
    }

    private void setTextInternal(CharSequence text) {
        // Calls the superclass directly so that toggling does not overwrite _text or register the
        // listener again.
        super.setText(text, _bufferType);
    }

    private ViewTreeObserver.OnGlobalLayoutListener _listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removed first so it runs once per setup call; the text that expandable sets causes
            // further layouts, which must not run it again.
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // Text with at most _maxLines lines is shown as is.
            if (getLineCount() <= _maxLines) {
                return;
            }
            expandable(
                    wrap(_text, _less),
                    wrap(summarize(), _more)
            );
        }
    };
}
