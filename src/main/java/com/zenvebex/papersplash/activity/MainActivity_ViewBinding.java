/*
 * Connects MainActivity's view fields and click handlers to the views in a given hierarchy, and
 * undoes that connection on unbind. The constructor resolves each required view by id and assigns
 * the cast result to an activity field. Where the view needs one, it also attaches a debouncing
 * click listener that calls a no-argument handler on the activity. Every view that gets a listener
 * is also held in this binding's own fields, so unbind can detach those listeners after it clears
 * the activity fields. A binding can be unbound only once; a second unbind throws.
 */
package com.zenvebex.papersplash.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvebex.papersplash.R;
import com.zenvebex.papersplash.widget.ImageDetailView;
import com.zenvebex.papersplash.widget.PivotTitleBar;
import com.zenvebex.papersplash.widget.SearchView;

/**
 * target is non-null from construction until unbind and serves as the flag that tells unbind
 * whether the binding is still live.
 */
public final class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    /**
     * Each of these fourteen references is a view that receives a click listener in the
     * constructor; ten of them (backButton onward) have no matching activity field, so these
     * references are the only handles unbind has for removing their listeners.
     */
    private View blurTarget;
    private View menuButton;
    private View settingsButton;
    private View closeDetailButton;
    private View backButton;
    private View menuCloseButton;
    private View blogButton;
    private View helpButton;
    private View downloadsButton;
    private View submitButton;
    private View twitterButton;
    private View instagramButton;
    private View facebookButton;
    private View homepageButton;

    /**
     * Searches from the window's decor view, so the activity's content must already be in place; a
     * missing id makes the required lookups throw IllegalStateException.
     */
    public MainActivity_ViewBinding(MainActivity mainActivity) {
        this(mainActivity, mainActivity.getWindow().getDecorView());
    }

    /**
     * Lookups run in declaration order, and the first missing id or wrong view type throws partway
     * through, leaving the earlier activity fields assigned and earlier listeners attached with no
     * binding returned to undo them.
     */
    public MainActivity_ViewBinding(final MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // The quoted description is used only to build the exception message when the id is absent
        // or the view has another type.
        mainActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", AppBarLayout.class);
        mainActivity.pivotTitleBar = Utils.findRequiredViewAsType(view, R.id.pivotTitleBar, "field 'pivotTitleBar'", PivotTitleBar.class);
        mainActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        mainActivity.tagView = Utils.findRequiredViewAsType(view, R.id.tag_view, "field 'tagView'", TextView.class);
        mainActivity.imageDetailView = Utils.findRequiredViewAsType(view, R.id.detail_view, "field 'imageDetailView'", ImageDetailView.class);
        mainActivity.searchFab = Utils.findRequiredViewAsType(view, R.id.search_fab, "field 'searchFab'", FloatingActionButton.class);
        mainActivity.searchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'searchView'", SearchView.class);
        mainActivity.layout1 = Utils.findRequiredViewAsType(view, R.id.layout1, "field 'layout1'", LinearLayout.class);
        mainActivity.layout2 = Utils.findRequiredViewAsType(view, R.id.layout2, "field 'layout2'", FrameLayout.class);
        // Views that have both a field and a handler are looked up once as a plain View and then
        // cast for the field; the uncast reference is kept for unbind, which is why the
        // description names both the field and the method.
        View blurTarget = Utils.findRequiredView(view, R.id.blurView, "field 'blurView' and method 'onClickBlurView$app_release'");
        mainActivity.blurView = Utils.castView(blurTarget, R.id.blurView, "field 'blurView'", RealtimeBlurView.class);
        this.blurTarget = blurTarget;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has been processed, so a double tap calls the handler once; the guard is shared by
        // all such listeners, so taps on two bound views in the same frame also collapse to one.
        blurTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view passed in is not used, because the activity's handler takes no
                // arguments.
                mainActivity.onClickBlurView$app_release();
            }
        });
        mainActivity.socialLayout = Utils.findRequiredViewAsType(view, R.id.socialmedia_layout, "field 'socialLayout'", LinearLayout.class);
        // bottomSpace is typed as TextView even though its id is space5, so the layout must put a
        // TextView there or the cast throws at bind time.
        mainActivity.bottomSpace = Utils.findRequiredViewAsType(view, R.id.space5, "field 'bottomSpace'", TextView.class);
        View menuButton = Utils.findRequiredView(view, R.id.menu_btn, "field 'menuBtn' and method 'onClickMenuBtn$app_release'");
        mainActivity.menuBtn = Utils.castView(menuButton, R.id.menu_btn, "field 'menuBtn'", FloatingActionButton.class);
        this.menuButton = menuButton;
        menuButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickMenuBtn$app_release();
            }
        });
        View settingsButton = Utils.findRequiredView(view, R.id.settings_btn, "field 'settingsBtn' and method 'onClickSettingsBtn$app_release'");
        mainActivity.settingsBtn = Utils.castView(settingsButton, R.id.settings_btn, "field 'settingsBtn'", FloatingActionButton.class);
        this.settingsButton = settingsButton;
        settingsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickSettingsBtn$app_release();
            }
        });
        // The id close_detail_view, the field detailFAB and the handler clickCloseFab$app_release
        // are named differently, and only these lines tie them together; a rename in the layout or
        // the activity has to be mirrored here.
        View closeDetailButton = Utils.findRequiredView(view, R.id.close_detail_view, "field 'detailFAB' and method 'clickCloseFab$app_release'");
        mainActivity.detailFAB = Utils.castView(closeDetailButton, R.id.close_detail_view, "field 'detailFAB'", FloatingActionButton.class);
        this.closeDetailButton = closeDetailButton;
        closeDetailButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.clickCloseFab$app_release();
            }
        });
        // From here on, views get a listener but no activity field, so the activity cannot reach
        // these views through a bound field.
        View backButton = Utils.findRequiredView(view, R.id.back_btn, "method 'onClickBackBtn$app_release'");
        this.backButton = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickBackBtn$app_release();
            }
        });
        View menuCloseButton = Utils.findRequiredView(view, R.id.menu_close, "method 'onClickMenuClose$app_release'");
        this.menuCloseButton = menuCloseButton;
        menuCloseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickMenuClose$app_release();
            }
        });
        View blogButton = Utils.findRequiredView(view, R.id.blog_btn2, "method 'onClickBlogBtn$app_release'");
        this.blogButton = blogButton;
        blogButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickBlogBtn$app_release();
            }
        });
        View helpButton = Utils.findRequiredView(view, R.id.help_btn, "method 'onClickHelpBtn$app_release'");
        this.helpButton = helpButton;
        helpButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickHelpBtn$app_release();
            }
        });
        View downloadsButton = Utils.findRequiredView(view, R.id.downloads_btn, "method 'onClickDownloadBtn$app_release'");
        this.downloadsButton = downloadsButton;
        downloadsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickDownloadBtn$app_release();
            }
        });
        View submitButton = Utils.findRequiredView(view, R.id.submit_btn, "method 'onClickSubmitBtn$app_release'");
        this.submitButton = submitButton;
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickSubmitBtn$app_release();
            }
        });
        View twitterButton = Utils.findRequiredView(view, R.id.twitter_button, "method 'onClickTwitter$app_release'");
        this.twitterButton = twitterButton;
        twitterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickTwitter$app_release();
            }
        });
        View instagramButton = Utils.findRequiredView(view, R.id.instagram_button, "method 'onClickInstagram$app_release'");
        this.instagramButton = instagramButton;
        instagramButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickInstagram$app_release();
            }
        });
        View facebookButton = Utils.findRequiredView(view, R.id.facebook_button, "method 'onClickFacebook$app_release'");
        this.facebookButton = facebookButton;
        facebookButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickFacebook$app_release();
            }
        });
        View homepageButton = Utils.findRequiredView(view, R.id.homepage_button, "method 'onClickHomepage$app_release'");
        this.homepageButton = homepageButton;
        homepageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mainActivity.onClickHomepage$app_release();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target first lets a repeat call be detected, because target is set to null below
        // and a second unbind lands on the throw.
        MainActivity mainActivity = this.target;
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the other steps so the binding stops referencing the activity and any
        // later call is refused.
        this.target = null;
        // Clears all fifteen activity fields assigned in the constructor, so the activity no
        // longer holds these views.
        mainActivity.toolbarLayout = null;
        mainActivity.pivotTitleBar = null;
        mainActivity.viewPager = null;
        mainActivity.tagView = null;
        mainActivity.imageDetailView = null;
        mainActivity.searchFab = null;
        mainActivity.searchView = null;
        mainActivity.layout1 = null;
        mainActivity.layout2 = null;
        mainActivity.blurView = null;
        mainActivity.socialLayout = null;
        mainActivity.bottomSpace = null;
        mainActivity.menuBtn = null;
        mainActivity.settingsBtn = null;
        mainActivity.detailFAB = null;
        // Listeners are removed through this binding's own references rather than the activity
        // fields that were just nulled. Removing them drops each anonymous listener's captured
        // reference to the activity.
        this.blurTarget.setOnClickListener(null);
        this.blurTarget = null;
        this.menuButton.setOnClickListener(null);
        this.menuButton = null;
        this.settingsButton.setOnClickListener(null);
        this.settingsButton = null;
        this.closeDetailButton.setOnClickListener(null);
        this.closeDetailButton = null;
        this.backButton.setOnClickListener(null);
        this.backButton = null;
        this.menuCloseButton.setOnClickListener(null);
        this.menuCloseButton = null;
        this.blogButton.setOnClickListener(null);
        this.blogButton = null;
        this.helpButton.setOnClickListener(null);
        this.helpButton = null;
        this.downloadsButton.setOnClickListener(null);
        this.downloadsButton = null;
        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
        this.twitterButton.setOnClickListener(null);
        this.twitterButton = null;
        this.instagramButton.setOnClickListener(null);
        this.instagramButton = null;
        this.facebookButton.setOnClickListener(null);
        this.facebookButton = null;
        this.homepageButton.setOnClickListener(null);
        this.homepageButton = null;
    }
}
