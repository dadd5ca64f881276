/*
 * Shows a list of strings in a spinner with Android's stock layouts: one for the closed spinner,
 * another for its dropdown rows.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** A spinner's adapter over its labels. */
public class SpinnerItemAdapter extends ArrayAdapter<String> {
	public SpinnerItemAdapter(Context context, List<String> labels) {
		super(context, android.R.layout.simple_spinner_item, labels);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}
