// Stand-in for com.borjabravo:readmoretextview (ReadMoreTextView: a TextView that collapses long text
// behind a "read more" link). Not in the local Maven repository; this shows the full text.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    public ReadMoreTextView(Context context) { super(context); }
    public ReadMoreTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
