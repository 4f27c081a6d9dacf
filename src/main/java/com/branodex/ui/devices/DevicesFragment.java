/*
 * Lists the account's devices in a RecyclerView that the fragment builds in code. setDevices
 * replaces the whole backing list and redraws it. Each row holder keeps a reference to this
 * fragment, so a row's click handling and DeviceResultCallback can reach listener and the context.
 * After a successful unlink, listener.c() asks the host to load the list again.
 */
package com.branodex.ui.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import app.databinding.DeviceItemBinding;
import app.model.stream.DeviceInfo2;
import repository.AuthViewModelHolder;

/**
 * The list of the account's devices, each with its name, model, serial number, date and an
 * Unlink button; after an unlink the listener loads the list again.
 */
public class DevicesFragment extends Fragment {
    /** Loads the devices again. */
    public interface Listener {
        void c();
    }

    public AuthViewModelHolder authHolder;
    public Listener listener;
    /**
     * The only data the adapter reads; setDevices swaps its contents in place.
     */
    public final List<DeviceInfo2> devices = new ArrayList<>();
    /**
     * Created with the fragment, so setDevices can fill it before or after onCreateView.
     */
    public final RecyclerView.Adapter<DeviceClickHandler> adapter = new RecyclerView.Adapter<DeviceClickHandler>() {
        @NonNull
        @Override
        public DeviceClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            return new DeviceClickHandler(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_device, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceClickHandler holder, int position) {
            DeviceInfo2 device = devices.get(position);
            // The view ids do not match what they show: the name goes to countView, the model to
            // subtitleView, the serial number to nameView and the creation date to titleView.
            holder.binding.countView.setText(device.getName());
            holder.binding.subtitleView.setText(device.getModel());
            holder.binding.nameView.setText(device.getSerialNumber());
            holder.binding.titleView.setText(device.getCreatedAt());
            // A new ClickDispatcher is made on each bind, so a recycled row always carries the
            // device at its current position.
            holder.binding.container.setOnClickListener(new ClickDispatcher(5, holder, device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is used; the fragment's whole view is this list.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    public void setDevices(List<DeviceInfo2> items) {
        devices.clear();
        // A null list leaves the rows empty rather than throwing.
        if (items != null) {
            devices.addAll(items);
        }
        // A full redraw, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    /** One device row; its Unlink button acts on the device through the fragment. */
    public final class DeviceClickHandler extends RecyclerView.ViewHolder {
        public final DeviceItemBinding binding;
        /**
         * Lets the row's callbacks reach the enclosing fragment's listener and context.
         */
        public final DevicesFragment outer = DevicesFragment.this;

        public DeviceClickHandler(DeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
