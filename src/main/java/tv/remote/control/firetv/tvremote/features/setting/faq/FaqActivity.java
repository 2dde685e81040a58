/*
 * FAQ screen that shows the injected FaqAdapter in a RecyclerView and closes on the back button.
 * onCreate sets up the list, status-bar insets and colour, then links the adapter's scroll
 * requests to smooth scrolling through FaqScrollListener.
 */
package tv.remote.control.firetv.tvremote.features.setting.faq;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tv.remote.control.firetv.tvremote.databinding.ActivityFaqBinding;

import android.os.Bundle;
import android.view.View;

import unnamed.FaqAdapter;
import tv.remote.control.firetv.tvremote.R;
import unnamed.WindowUtils;

@AndroidEntryPoint
public final class FaqActivity extends Hilt_FaqActivity<ActivityFaqBinding> {

    /**
     * Filled by Hilt during super.onCreate; getAdapter throws if it is read earlier.
     */
    @Inject
    public FaqAdapter adapter;

    public FaqActivity() {
        super(InflateFaqBindingFunction.instance);
    }

    private final void setupRecyclerView() {
        ActivityFaqBinding binding = getBinding();
        WindowUtils.applyStatusBarInsets(getWindow());
        getWindow().setStatusBarColor(getColor(R.color.status_bar));

        binding.recyclerView.setAdapter(getAdapter());

        // The adapter reports a position and the listener smooth-scrolls the list to it.
        getAdapter().setScrollRequestListener(new FaqScrollListener(binding));
    }

    private final void setupListeners() {
        // The lambda forwards to a static helper that null-checks the activity before finishing
        // it.
        getBinding().backButton.setOnClickListener(view -> onBackClicked(this, view));
    }

    public static final void onBackClicked(FaqActivity faqActivity, View view) {
        Intrinsics.checkNotNullParameter(faqActivity, "this$0");

        faqActivity.finish();
    }

    @NotNull
    public final FaqAdapter getAdapter() {
        FaqAdapter faqAdapter = adapter;
        if (faqAdapter != null) {
            return faqAdapter;
        }
        // This call always throws UninitializedPropertyAccessException, so the null return is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(@NotNull FaqAdapter faqAdapter) {
        Intrinsics.checkNotNullParameter(faqAdapter, "<set-?>");
        this.adapter = faqAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRecyclerView();
        setupListeners();
    }
}
