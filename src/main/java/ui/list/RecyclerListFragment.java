/*
 * Shows the stored cast queue as a vertical list. onViewCreated finds the RecyclerView in the
 * layout inflated by onCreateView and binds a RecyclerListAdapter with this fragment as its
 * listener. It then attaches an ItemTouchHelper driven by a LiveDataDispatcher over the same
 * adapter. getRemoteMediaClient returns the current Cast session's client only while that session
 * is connected.
 */
package ui.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;

import queue.QueuePreferences;

public class RecyclerListFragment extends Fragment implements RecyclerListAdapter.Listener {

    public static final int INITIAL_POSITION = 0;
    /**
     * Set in onViewCreated, so it is null before the view has been created.
     */
    public QueuePreferences castHelper;
    /** The cast queue store under the name the row click handler reads. */
    public QueuePreferences queueProvider;
    public ItemTouchHelper touchHelper;

    @Nullable
    public final RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(getContext())
                .getSessionManager()
                .getCurrentCastSession();
        // Returns null when there is no current session or it is not connected, so callers must
        // check before using the client.
        return (session != null && session.isConnected()) ? session.getRemoteMediaClient() : null;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_recycler_list_view, container, false);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() returns the view built in onCreateView, the same object as the view parameter.
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_view);

        castHelper = QueuePreferences.getInstance(getContext());
        // Both fields hold the same instance, so a change through either name is seen through the
        // other.
        queueProvider = castHelper;

        final RecyclerListAdapter adapter = new RecyclerListAdapter(getActivity(), this);

        // Declares that item changes never resize the RecyclerView itself, which lets it skip a
        // layout pass.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The touch callback wraps the same adapter the list shows, so gestures act on the
        // displayed rows.
        LiveDataDispatcher callback = new LiveDataDispatcher(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);

        // The row click listener is set after the adapter exists and receives this fragment with
        // the tag 13, passed as-is.
        adapter.itemClickListener = new com.applovin.exoplayer2.a.d_2(this, 13);
    }
}
