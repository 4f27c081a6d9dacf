/*
 * Binds plan cards for a RecyclerView from two public fields the caller assigns. A null list
 * counts as no rows. Once rows exist, every bind reads both the list and the settings provider, so
 * the provider must be set before the list has items.
 */
package plans;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.payment.Payment;

import java.util.List;

import app.databinding.CardPlanBinding;
import app.model2.SubscriptionPlan;
import settings.SettingsProvider;

/**
 * The subscription plans as cards (name, price in the settings' currency, description); a tap
 * opens the payment screen for that plan. The caller sets the fields, then notifies the change.
 */
public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {
    public List<SubscriptionPlan> items;
    public SettingsProvider settingsProvider;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        CardPlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan,
                parent, false);
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        SubscriptionPlan plan = items.get(position);
        holder.binding.planName.setText(plan.getName());
        // Price and currency code are joined with one space, so a price of 9.99 and code USD give
        // 9.99 USD; the code is read anew at each bind.
        holder.binding.planPrice.setText(plan.getPrice() + " " + settingsProvider.getSettings().getCurrencyCode());
        holder.binding.planDescription.setText(plan.getDescription());
        // The click captures this plan object, not the position, so it opens the plan the card
        // showed when bound.
        holder.binding.planCard.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, Payment.class);
            intent.putExtra(Payment.EXTRA_PLAN, plan);
            context.startActivity(intent);
        });
    }

    /** One plan card. */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final CardPlanBinding binding;

        public PlanViewHolder(CardPlanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
