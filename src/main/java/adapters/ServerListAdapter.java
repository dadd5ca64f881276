/*
 * Backs the Servers list: each server JSON object becomes one text row showing its name, and a tap
 * drives two widgets that this adapter only holds, the spinner and the pager.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;

import java.util.List;

/**
 * A row per server name. Tapping a row selects that server in the server spinner, which lists the
 * same servers in the same order, and shows the pager's first page.
 */
public class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final List<JSONObject> servers;
	private final Spinner serverSpinner;
	private final ViewPager viewPager;

	public ServerListAdapter(List<JSONObject> servers, Spinner serverSpinner, ViewPager viewPager) {
		this.servers = servers;
		this.serverSpinner = serverSpinner;
		this.viewPager = viewPager;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// An empty anonymous subclass, because RecyclerView.ViewHolder is abstract;
		// simple_list_item_1 has a TextView as its root, which onBindViewHolder casts to.
		return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((TextView) holder.itemView).setText(servers.get(position).optString("name"));
		// The position is read when the row is tapped, not captured at bind time, so a recycled
		// holder selects its current row; optString above shows an empty name when the key is
		// missing.
		holder.itemView.setOnClickListener(view -> {
			serverSpinner.setSelection(holder.getAdapterPosition());
			viewPager.setCurrentItem(0);
		});
	}

	@Override
	public int getItemCount() {
		return servers.size();
	}
}
