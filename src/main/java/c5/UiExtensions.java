package c5;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import u9.ClickableSubstring;

/**
 * Text helpers of the form inputs, and Observable.toLiveData(strategy) as the forms list calls it (see d_2).
 */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static <T> LiveData<T> toLiveData(Observable<T> source, BackpressureStrategy strategy) {
        return d_2.t(source, strategy);
    }

    /**
     * Shows text with each given substring (its first occurrence) drawn underlined in color and
     * running its onClick when tapped; substrings not found in the text are skipped.
     */
    public static void setTextWithClickableSubstrings(TextView textView, String text, int color, ClickableSubstring... substrings) {
        String fullText = text != null ? text : "";
        SpannableString spannable = new SpannableString(fullText);
        for (ClickableSubstring part : substrings) {
            int start = fullText.indexOf(part.substring);
            if (part.substring.isEmpty() || start < 0) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    part.onClick.invoke();
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(color);
                    paint.setUnderlineText(true);
                }
            }, start, start + part.substring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
