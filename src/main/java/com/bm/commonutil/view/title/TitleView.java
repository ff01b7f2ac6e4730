/*
 * A title bar built on ConstraintLayout. The constructor reads styled attributes into public
 * fields, then inflates the bar layout into itself and looks up its child views. onFinishInflate
 * applies those fields to the children: title, back icon, background, menu text or icons, and
 * shadow line. A back click goes to a listener or finishes the hosting Activity. Menu clicks are
 * throttled through one shared lastClickTime. The later setters change the child views directly.
 */
package com.bm.commonutil.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bm.commonutil.R;

import app.util2.ScreenUtils;
import com.bumptech.glide.Glide;

/**
 * description : 顶部标题栏View
 */
public class TitleView extends ConstraintLayout {

    public AppCompatImageView titleBackImage, titleTextIcon;
    public AppCompatTextView titleText, menuText;
    public AppCompatImageView menuImage, menuSubImage;
    public View shadowLine;
    /**
     * These values are applied to the views in onFinishInflate. Changing a field afterwards has no
     * effect unless a setter also updates the view.
     */
    public String title;
    public int titleTextColor;
    public String menuTextValue;
    public int menuTextColor;
    public int menuTextColorSelector;
    public int titleBackIcon;
    public int menuIcon;
    public int menuSubIcon;
    public int backgroundColor = Color.WHITE;
    public boolean hasTopPadding;
    public boolean hasShadowLine;
    public boolean hasBackIcon;


    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * title_has_top_padding：是否增加 statusbar 高度的 paddingTop
     * title_has_shadow_line：是否有阴影
     */
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr,
                0);
        try {
            title = t.getString(R.styleable.TitleView_title_text);
            // Defaults: black title text and white_ff menu text.
            titleTextColor = t.getColor(R.styleable.TitleView_title_text_color, ContextCompat
                    .getColor(context, R.color.black));
            menuTextValue = t.getString(R.styleable.TitleView_title_menu_text);
            menuTextColor = t.getColor(R.styleable.TitleView_title_menu_text_color, ContextCompat
                    .getColor(context, R.color.white_ff));
            // 0 means no selector. A selector takes priority over menuTextColor in
            // onFinishInflate.
            menuTextColorSelector = t.getResourceId(R.styleable.TitleView_title_menu_text_color_selector, 0);
            // Only MODE_NIGHT_YES gets cm_ic_bar_white. Every other night mode, including
            // follow-system, gets cm_ic_bar_back.
            titleBackIcon = t.getResourceId(R.styleable.TitleView_title_back_icon,
                    AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ?
                            R.mipmap.cm_ic_bar_white :
                            R.mipmap.cm_ic_bar_back);
            // 0 means no icon, so that view keeps the visibility set in the layout.
            menuIcon = t.getResourceId(R.styleable.TitleView_title_menu_icon, 0);
            menuSubIcon = t.getResourceId(R.styleable.TitleView_title_menu_sub_icon, 0);
            backgroundColor = t.getColor(R.styleable.TitleView_android_background, Color.WHITE);
            // Top padding and the back icon are on by default; the shadow line is off.
            hasTopPadding = t.getBoolean(R.styleable.TitleView_title_has_top_padding, true);
            hasShadowLine = t.getBoolean(R.styleable.TitleView_title_has_shadow_line, false);
            hasBackIcon = t.getBoolean(R.styleable.TitleView_title_has_back_icon, true);
        } finally {
            t.recycle();
        }

        // Runs after the fields are read, because initView depends on hasTopPadding.
        initView(context);
    }

    /**
     * Shared by all three menu handlers, so a click on any of them throttles the other two for the
     * same second.
     */
    public long lastClickTime = 0L;
    public OnClickListener backClickListener;
    public OnClickListener menuClickListener;
    public OnClickListener menuSubClickListener;

    public final void initView(Context context) {
        // Top padding becomes the status bar height, and left, right and bottom padding are reset
        // to 0.
        if (hasTopPadding) setPadding(0, ScreenUtils.getStatusBarHeight
                (getContext()), 0, 0);

        // Given this as root, inflate attaches the layout here and returns this, so each lookup
        // searches this bar's children.
        View view = ViewGroup.inflate(context, R.layout.widget_title_view, this);
        titleBackImage = view.findViewById(R.id.title_back_image);
        titleText = view.findViewById(R.id.title_text);
        menuText = view.findViewById(R.id.title_menu_text);
        menuImage = view.findViewById(R.id.title_menu_image);
        menuSubImage = view.findViewById(R.id.title_menu_sub_image);
        titleTextIcon = view.findViewById(R.id.title_text_icon);
        shadowLine = view.findViewById(R.id.title_shadow_line);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // An empty or null title hides the text with INVISIBLE, so it still takes up space.
        if (TextUtils.isEmpty(title)) titleText.setVisibility(INVISIBLE);
        else titleText.setText(title);

        titleText.setTextColor(titleTextColor);

        if (hasBackIcon) {
            titleBackImage.setImageResource(titleBackIcon);
            // Clicks go through onBackClicked, so a listener set after inflation is still used.
            titleBackImage.setOnClickListener(this::onBackClicked);
        } else {
            titleBackImage.setVisibility(GONE);
        }

        // Color.WHITE is -1 as an int, so a white or absent background skips this call.
        if (backgroundColor != -1) setBackgroundColor(backgroundColor);

        // Menu text is shown only when it is non-empty. When present, it also keeps both menu
        // icons from being set up below.
        if (!TextUtils.isEmpty(menuTextValue)) {
            menuText.setVisibility(VISIBLE);
            menuText.setText(menuTextValue);
            menuText.setOnClickListener(this::onMenuTextClicked);

            if (menuTextColorSelector != 0) menuText.setTextColor(ContextCompat.getColorStateList
                    (getContext(), menuTextColorSelector));
            else if (menuTextColor != 0) menuText.setTextColor(menuTextColor);
        }
        // The menu icon is shown only when there is no menu text.
        if (menuIcon != 0 && TextUtils.isEmpty(menuTextValue)) {
            menuImage.setVisibility(VISIBLE);
            menuImage.setImageResource(menuIcon);
            menuImage.setOnClickListener(this::onMenuImageClicked);
        }

        if (menuSubIcon != 0 && TextUtils.isEmpty(menuTextValue)) {
            menuSubImage.setVisibility(VISIBLE);
            menuSubImage.setImageResource(menuSubIcon);
            menuSubImage.setOnClickListener(this::onMenuSubClicked);
        }

        shadowLine.setVisibility(hasShadowLine ? VISIBLE : GONE);
    }

    public AppCompatImageView getTitleBack() {
        return titleBackImage;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * A set listener is always invoked. Without a listener, the Activity is finished, or
     * nothing happens when the context is not an Activity.
     */
    private void onBackClicked(View v) {
        if (backClickListener != null) backClickListener.onClick(v);
        else if (getContext() instanceof Activity) ((Activity) getContext()).finish();
    }

    private void onMenuTextClicked(View v) {
        if (menuClickListener != null) {
            long current = System.currentTimeMillis();
            // The first click passes because lastClickTime starts at 0. lastClickTime is updated
            // even for ignored clicks: with taps at 0 ms, 800 ms and 1500 ms, only the first
            // fires, since 1500 - 800 = 700 is not over 1000.
            if (current - lastClickTime > 1000L) menuClickListener.onClick(v);
            lastClickTime = current;
        }
    }

    private void onMenuImageClicked(View v) {
        if (menuClickListener != null) {
            // The menu image uses the same listener as the menu text.
            long current = System.currentTimeMillis();
            if (current - lastClickTime > 1000L) menuClickListener.onClick(v);
            lastClickTime = current;
        }
    }

    private void onMenuSubClicked(View v) {
        if (menuSubClickListener != null) {
            long current = System.currentTimeMillis();
            // Uses its own listener but the shared timestamp.
            if (current - lastClickTime > 1000L) menuSubClickListener.onClick(v);
            lastClickTime = current;
        }
    }

    /**
     * @param title 设置标题文字
     */
    public void setTitle(String title) {
        // Shows the text even if it was hidden as empty. The title field is not updated.
        titleText.setVisibility(VISIBLE);
        titleText.setText(title);
    }

    /**
     * 是否显示标题
     */
    public void setTitleVisible(int visibility) {
        titleText.setVisibility(visibility);
    }

    public void setTitleTextColor(int color) {
        // Stored so that getTitleTextColor reflects the new colour.
        this.titleTextColor = color;
        titleText.setTextColor(color);
    }

    /**
     * @param menuText 设置菜单文字
     */
    public void setMenuText(String menuText) {
        // Only the text changes. The click handler is attached in onFinishInflate only when XML
        // gave menu text, and visibility is untouched.
        this.menuText.setText(menuText);
    }

    /**
     * 是否显示菜单
     */
    public void setMenuVisible(int visibility) {
        menuText.setVisibility(visibility);
    }

    /**
     * @param iconRes 设置返回图标
     */
    public void setTitleBackIcon(int iconRes) {
        // Changes the image only. Visibility and hasBackIcon are not changed.
        this.titleBackIcon = iconRes;
        titleBackImage.setImageResource(iconRes);
    }

    /**
     * @param iconRes 设置菜单图标
     */
    public void setTitleMenuIcon(int iconRes) {
        this.menuIcon = iconRes;
        // The click handler was attached only if XML gave a menu icon and no menu text.
        menuImage.setImageResource(iconRes);
    }

    /**
     * @param enable 设置菜单文字是否可用
     */
    public void setTitleMenuTextEnable(boolean enable) {
        menuText.setEnabled(enable);
    }

    /**
     * @param visible 设置菜单文字是否可见
     */
    public void setTitleMenuTextVisible(boolean visible) {
        menuText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @param visible 设置菜单图标是否可见
     */
    public void setTitleMenuIconVisibility(boolean visible) {
        if (visible) menuImage.setVisibility(VISIBLE);
        else menuImage.setVisibility(GONE);
    }

    public void setTitleMenuSubIconVisibility(boolean visible) {
        if (visible) menuSubImage.setVisibility(VISIBLE);
        else menuSubImage.setVisibility(GONE);
    }

    /**
     * @param iconRes 设置标题文字的图标
     */
    public void setTitleTextIcon(int iconRes) {
        titleTextIcon.setVisibility(VISIBLE);
        titleTextIcon.setImageResource(iconRes);
    }

    public void setTitleTextIcon(String iconUrl) {
        titleTextIcon.setVisibility(VISIBLE);
        // Glide loads the URL asynchronously into the icon, tied to this view's context.
        Glide.with(getContext()).load(iconUrl).into(titleTextIcon);
    }

    public void setTitleTextIconVisibility(boolean visibility) {
        if (visibility) titleTextIcon.setVisibility(VISIBLE);
        else titleTextIcon.setVisibility(GONE);
    }

    public void setTitleTextIconOnListener(OnClickListener listener) {
        titleTextIcon.setOnClickListener(listener);
    }

    public void setOnBackClickListener(@Nullable OnClickListener listener) {
        // Passing null restores the default: finish the Activity, or do nothing.
        this.backClickListener = listener;
    }

    public void setOnMenuClickListener(@Nullable OnClickListener listener) {
        // Serves both the menu text and the menu image.
        this.menuClickListener = listener;
    }

    public void setOnMenuSubClickListener(@Nullable OnClickListener listener) {
        this.menuSubClickListener = listener;
    }

}
