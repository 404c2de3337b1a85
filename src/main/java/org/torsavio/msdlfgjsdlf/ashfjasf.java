/*
 * Inflates screen_menu and attaches MenuToModulesClickListener to modules,
 * MenuToListingClickListener to settings and ShareAppClickListener to share, each built with this
 * activity. Listeners are attached before showSmall fills small_space, and each id must exist or
 * setOnClickListener throws NullPointerException.
 */
package org.torsavio.msdlfgjsdlf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.menu.MenuToListingClickListener;
import app.menu.MenuToModulesClickListener;
import app.menu.ShareAppClickListener;

import toca.life.mars.R;

/**
 * Main menu: modules, settings and share buttons and a small ad slot.
 */
public class ashfjasf extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_menu);

        findViewById(R.id.modules).setOnClickListener(new MenuToModulesClickListener(this));
        findViewById(R.id.settings).setOnClickListener(new MenuToListingClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareAppClickListener(this));

        AdManager.showSmall(findViewById(R.id.small_space));

    }

}
