package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup 2.8's BasePopupView: a popup laid over the activity's window. show() adds
 * it there, inflates getImplLayoutId() on the first show and calls onCreate, then onShow and the
 * builder's callback; a touch outside the content (dismissOnTouchOutside), the back key or
 * dismiss() removes it and calls onDismiss and the callback. The part outside the content is
 * dimmed; a click-through popup lets touches there reach the views below. Only the members the
 * app calls or overrides.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder.asCustom. */
    public PopupInfo popupInfo;
    /** The dimmed part of the window. */
    protected final Rect shadowRect = new Rect();
    private final FrameLayout contentView;
    private final Paint shadowPaint = new Paint();
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        shadowPaint.setColor(0x66000000);
        contentView = new FrameLayout(context);
        // Touches inside the content stay there and never count as outside.
        contentView.setClickable(true);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected abstract int getImplLayoutId();

    /** Runs on every show; builds the content on the first one. */
    protected void init() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, true);
            onCreate();
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected FrameLayout getPopupContentView() {
        return contentView;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup window = windowRoot();
        showing = true;
        if (getParent() == null) {
            window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        init();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeShow(this);
        }
        placeContent(window);
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText edit = firstEditText(contentView);
            if (edit != null && edit.requestFocus()) {
                inputMethods().showSoftInput(edit, 0);
            }
        }
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        showing = false;
        inputMethods().hideSoftInputFromWindow(getWindowToken(), 0);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            contentView.removeAllViews();
            created = false;
        }
    }

    /** Centres the content and dims the whole window; PartShadowPopupView puts it by its anchor. */
    protected void placeContent(ViewGroup window) {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.topMargin = 0;
        lp.bottomMargin = 0;
        contentView.setLayoutParams(lp);
        shadowRect.set(0, 0, window.getWidth(), window.getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(shadowRect, shadowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches outside the content get here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (popupInfo.dismissOnTouchOutside) {
                post(this::dismiss);
            }
            return !popupInfo.isClickThrough;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private ViewGroup windowRoot() {
        if (popupInfo.atView != null) {
            return (ViewGroup) popupInfo.atView.getRootView();
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ViewGroup) ((Activity) context).getWindow().getDecorView();
    }

    private InputMethodManager inputMethods() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText edit = firstEditText(group.getChildAt(i));
                if (edit != null) {
                    return edit;
                }
            }
        }
        return null;
    }
}
