// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses, served
// only from Google's own repository), which lists the licences that its Gradle plugin collects from
// the build's libraries: with no such plugin here, a plain screen under the same name and title that
// the licences screen's "Android licenses" button opens.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public final class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView title = new TextView(this);
        title.setText("Open source licenses");
        setContentView(title);
    }
}
