/*
 * Hosts the drawer screen: it hides the action bar, puts a DashboardFragment into the frame
 * container, and ties a drawer toggle to the layout's toolbar. Selecting a drawer item builds a
 * new DashboardFragment, then shows a toast or, for the profile item, starts ProfileActivity. It
 * closes the drawer and finally swaps the new fragment into the frame. The toggle has to be added
 * as a drawer listener and synced after the views are found, or the toolbar icon will not follow
 * the drawer's state.
 */
package com.obrilor.bisesba;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.obrilor.bisesba.fragment.DashboardFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    ActionBarDrawerToggle toggle;
    Toolbar toolbar;
    DrawerLayout drawer;
    NavigationView nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the theme gives no action bar. Hiding it leaves the layout's
        // own Toolbar as the anchor for the drawer toggle.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_main);

        // Runs on every onCreate, including after a configuration change, where it replaces
        // whatever fragment the system restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, new DashboardFragment()).commit();

        toolbar=findViewById(R.id.toolBar);
        nav=findViewById(R.id.nav_view);
        drawer=findViewById(R.id.drawer);

        toggle=new ActionBarDrawerToggle(MainActivity.this,drawer,toolbar
                ,R.string.open,R.string.close);
        // Colors the toggle's drawer arrow icon with the white color resource.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));

        drawer.addDrawerListener(toggle);
        // syncState sets the icon to match the drawer's current open or closed state; it comes
        // after addDrawerListener so that later slides keep the icon in step.
        toggle.syncState();

        nav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Starts as null; each listed case sets it before the transaction at the end of
                // the method.
                Fragment selectedFragment = null;

                // Switching on R.id values works here because they are compile-time constants in
                // R.
                switch (item.getItemId()){
                    case R.id.homeM:
                        selectedFragment = new DashboardFragment();
                        Toast.makeText(getApplicationContext(), "Refresh Home ", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.profileM:
                        selectedFragment = new DashboardFragment();
                        // Profile opens a separate activity, yet the frame behind it is still
                        // reset to a new dashboard.
                        Intent intent =new Intent(getApplicationContext(),ProfileActivity.class);
                        startActivity(intent);
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.timeTM:
                        selectedFragment = new DashboardFragment();
                        Toast.makeText(getApplicationContext(), "All the product is Here", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.sbjectM:
                        selectedFragment = new DashboardFragment();
                        Toast.makeText(getApplicationContext(), "All the shops is Here", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.rateM:
                        selectedFragment = new DashboardFragment();
                        Toast.makeText(getApplicationContext(), "You Can complain here Here", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.feedbM:
                        selectedFragment = new DashboardFragment();
                        Toast.makeText(getApplicationContext(), "All the product is Here", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.complainM:
                        selectedFragment = new DashboardFragment();
                        Toast.makeText(getApplicationContext(), "All the product is Here", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawer(GravityCompat.START);
                        break;


                }

                // Every selection replaces the frame with a new fragment instance, even when the
                // dashboard is already showing, so choosing home again rebuilds it.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame, selectedFragment).commit();
                // Returning true tells the NavigationView to mark the tapped item as selected.
                return true;
            }
        });


    }
}
