package tags;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.wire.R;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a tag of a filter group (FilterGroupView): onTagClick flips the tag's filter item and
 * answers whether it is selected now; the tag shows its colour while selected, grey otherwise.
 */
public final class TagClickListener implements View.OnClickListener {
    public final PelraVanFilterTagDomainModel tag;
    public final MeetingTag tagView;
    public final MeetingTagGroup group;
    public final Function1 onTagClick;

    public TagClickListener(PelraVanFilterTagDomainModel tag, MeetingTag tagView, MeetingTagGroup group, Function1 onTagClick) {
        this.tag = tag;
        this.tagView = tagView;
        this.group = group;
        this.onTagClick = onTagClick;
    }

    @Override
    public void onClick(View view) {
        boolean selected = (Boolean) onTagClick.invoke(tag);
        tagView.setBackgroundTintList(ColorStateList.valueOf(selected
                ? Color.parseColor(tag.hex) : ContextCompat.getColor(group.getContext(), R.color.gray_tint)));
    }
}
