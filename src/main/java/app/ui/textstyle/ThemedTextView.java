/*
 * Text view that takes its line height from the text appearance when the Material theme allows it.
 * The constructor wraps the context in a Material theme overlay, then applyThemedAttributes checks
 * the theme flag, leaves an explicitly set line height alone, resolves the textAppearance resource
 * and hands it to applyLineHeight. setTextAppearance repeats the last step for appearances applied
 * later.
 */
package app.ui.textstyle;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.google.android.material.R;

public class ThemedTextView extends AppCompatTextView {

    public ThemedTextView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with textViewStyle as the default style attribute, the usual style for text
        // views.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    private void applyLineHeight(@NonNull Resources.Theme theme, int styleId) {
        // Reads from the appearance style itself, not the view's attributes; the line height is
        // set only when one was found.
        TypedArray styledAttrs = theme.obtainStyledAttributes(styleId, R.styleable.MaterialTextAppearance);
        int lineHeight = readFirstAttribute(getContext(), styledAttrs,
                R.styleable.MaterialTextAppearance_android_lineHeight,
                R.styleable.MaterialTextAppearance_lineHeight);
        styledAttrs.recycle();
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    private static boolean shouldApplyStyle(@NonNull Context context) {
        // True unless the theme sets textAppearanceLineHeightEnabled to false; an unset flag
        // counts as true.
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    private static int resolveTextAppearanceResId(@NonNull Resources.Theme theme,
                                                  @Nullable AttributeSet attrs,
                                                  int defStyleAttr,
                                                  int defStyleRes) {
        TypedArray appearanceAttrs = theme.obtainStyledAttributes(attrs,
                R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        // -1 marks a missing textAppearance attribute.
        int resourceId = appearanceAttrs.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        appearanceAttrs.recycle();
        return resourceId;
    }

    private void applyThemedAttributes(@Nullable AttributeSet attrs,
                                       int defStyleAttr,
                                       int defStyleRes) {
        Context context = getContext();
        if (!shouldApplyStyle(context)) {
            return;
        }

        Resources.Theme theme = context.getTheme();
        // A line height set directly on the view or its style wins over the appearance, so nothing
        // is overridden.
        if (hasAppearanceAttrs(context, theme, attrs, defStyleAttr, defStyleRes)) {
            return;
        }

        int appearanceResId = resolveTextAppearanceResId(theme, attrs, defStyleAttr, defStyleRes);
        if (appearanceResId == -1) {
            return;
        }

        applyLineHeight(theme, appearanceResId);
    }

    // Returns the first non-negative value found among the given attributes, or -1 if none is set.
    private static int readFirstAttribute(@NonNull Context context, @NonNull TypedArray styledAttrs, @NonNull int... attrIds) {
        int result = -1;
        // Stops at the first non-negative value: with android:lineHeight unset and lineHeight at
        // 20px, the first read returns -1 and the second 20.
        for (int i = 0; i < attrIds.length && result < 0; i++) {
            result = MaterialResources.getDimensionPixelSize(context, styledAttrs, attrIds[i], -1);
        }
        return result;
    }

    private static boolean hasAppearanceAttrs(@NonNull Context context,
                                              @NonNull Resources.Theme theme,
                                              @Nullable AttributeSet attrs,
                                              int defStyleAttr,
                                              int defStyleRes) {
        TypedArray appearanceAttrs = theme.obtainStyledAttributes(attrs,
                R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int attrValue = readFirstAttribute(context, appearanceAttrs,
                R.styleable.MaterialTextView_android_lineHeight,
                R.styleable.MaterialTextView_lineHeight);
        appearanceAttrs.recycle();
        // True when either lineHeight attribute resolves to a dimension.
        return attrValue != -1;
    }

    @Override
    public void setTextAppearance(@NonNull Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The theme flag is read from the passed context, which may differ from the view's own.
        if (!shouldApplyStyle(context)) {
            return;
        }
        applyLineHeight(context.getTheme(), resId);
    }

    public ThemedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The overlay is applied before super so the view's context, and thus getContext() in
        // applyThemedAttributes, uses the overlaid theme.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyThemedAttributes(attrs, defStyleAttr, 0);
    }
}
