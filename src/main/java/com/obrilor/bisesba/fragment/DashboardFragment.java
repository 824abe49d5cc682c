/*
 * Shows the dashboard layout, which the Fragment constructor inflates from its layout id, and
 * opens ResultActivity when its card is tapped.
 */
package com.obrilor.bisesba.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obrilor.bisesba.R;
import com.obrilor.bisesba.ResultActivity;

public class DashboardFragment extends Fragment {
    public DashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        view.findViewById(R.id.cardView).setOnClickListener(v -> startActivity(new Intent(getContext(), ResultActivity.class)));
    }
}
