/*
 * Holds typed references to views of the activity_collection layout, so callers avoid repeated
 * lookups and casts. Callers get an instance through inflate, which builds the view tree and hands
 * it to bind, or by calling bind directly on a tree that already exists. bind resolves each id
 * beneath the root in a fixed sequence and stops at the first id it cannot find, reporting that id
 * by its resource name. Only when every lookup succeeds does it call the private constructor, so a
 * returned binding never holds a null field. The root CoordinatorLayout is shared: getRoot and
 * mainContent return the same object.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garvatec.faru.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances cannot change after creation: every field is final and set once in the constructor.
 * The only way to get one is through bind, either directly or via inflate. A binding keeps strong
 * references to all its views for as long as the binding itself is held.
 */
public final class ActivityCollectionBinding implements ViewBinding {
    /**
     * The view bind received, cast to CoordinatorLayout; getRoot returns it and mainContent holds
     * the same reference. It is private, so callers reach the root through getRoot as declared by
     * ViewBinding.
     */
    private final CoordinatorLayout rootView;

    /**
     * This is the first view bind checks; if it is absent, the error names appbar before any other
     * view is looked at.
     */
    public final AppBarLayout appbar;

    public final ImageView arrowAnim;

    public final LinearLayout buttonsLL;

    /**
     * First of 25 Button fields, c0Icon through c24Icon. They are declared and looked up in the
     * text order of their names (c0, c10 to c19, c1, c20 to c24, c2 to c9) rather than numeric
     * order, and each has its own id.
     */
    public final Button c0Icon;

    public final Button c10Icon;

    public final Button c11Icon;

    public final Button c12Icon;

    public final Button c13Icon;

    public final Button c14Icon;

    public final Button c15Icon;

    public final Button c16Icon;

    public final Button c17Icon;

    public final Button c18Icon;

    public final Button c19Icon;

    public final Button c1Icon;

    public final Button c20Icon;

    public final Button c21Icon;

    public final Button c22Icon;

    public final Button c23Icon;

    public final Button c24Icon;

    public final Button c2Icon;

    public final Button c3Icon;

    public final Button c4Icon;

    public final Button c5Icon;

    public final Button c6Icon;

    public final Button c7Icon;

    public final Button c8Icon;

    public final Button c9Icon;

    public final CardView collectionAdCardViewMain;

    public final CardView collectionAdCardViewUnderMenu;

    /**
     * A HorizontalScrollView, which may hold only one direct child; bind checks only that it
     * exists.
     */
    public final HorizontalScrollView collectionHS;

    public final ViewPager container;

    /**
     * A CoordinatorLayout found by id below the root. Because findChildViewById searches only the
     * root's descendants, this is a different object from mainContent and rootView, even though
     * all three share the type.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final Button expandIcon;

    /**
     * Looked up separately from fabInsertCollection by its own id; bind requires both to be
     * present.
     */
    public final FloatingActionButton fabInsertCollection;

    public final FloatingActionButton fabInsertCollection2;

    /**
     * First of 25 LinearLayout fields, item0 through item24, in the same text order of names as
     * the icon buttons; bind checks each for presence like every other id-based field.
     */
    public final LinearLayout item0;

    public final LinearLayout item1;

    public final LinearLayout item10;

    public final LinearLayout item11;

    public final LinearLayout item12;

    public final LinearLayout item13;

    public final LinearLayout item14;

    public final LinearLayout item15;

    public final LinearLayout item16;

    public final LinearLayout item17;

    public final LinearLayout item18;

    public final LinearLayout item19;

    public final LinearLayout item2;

    public final LinearLayout item20;

    public final LinearLayout item21;

    public final LinearLayout item22;

    public final LinearLayout item23;

    public final LinearLayout item24;

    public final LinearLayout item3;

    public final LinearLayout item4;

    public final LinearLayout item5;

    public final LinearLayout item6;

    public final LinearLayout item7;

    public final LinearLayout item8;

    public final LinearLayout item9;

    /**
     * Same object as rootView: bind assigns it by casting the root rather than by an id lookup, so
     * no missing-view check ever applies to it.
     */
    public final CoordinatorLayout mainContent;

    public final ImageView quizAnswerTrueIV;

    public final ImageView quizAnswerWrongIV;

    public final CardView quizCardView;

    public final TextView quizOption1;

    public final TextView quizOption2;

    public final TextView quizQuestion;

    /**
     * row1 through row7 are seven LinearLayouts, each found by its own id and checked in numeric
     * order, since their names have single digits.
     */
    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public final Button scroolNotifierIcon;

    /**
     * A TabLayout found by id; bind does not link it to container, so any connection between tabs
     * and pages is left to the caller.
     */
    public final TabLayout tabs;

    public final TemplateView templateView;

    /**
     * Takes one argument per field in a single long positional list. Many parameters share a type
     * (25 Buttons, and LinearLayouts for buttonsLL, the 25 items and the seven rows). A call that
     * swaps two of them still compiles but wires the wrong view to a field, so the argument order
     * in bind must match this parameter order exactly. It stores references only and performs no
     * checks, leaving the non-null guarantee to bind.
     */
    private ActivityCollectionBinding(CoordinatorLayout rootView, AppBarLayout appbar,
            ImageView arrowAnim, LinearLayout buttonsLL, Button c0Icon, Button c10Icon,
            Button c11Icon, Button c12Icon, Button c13Icon, Button c14Icon, Button c15Icon,
            Button c16Icon, Button c17Icon, Button c18Icon, Button c19Icon, Button c1Icon,
            Button c20Icon, Button c21Icon, Button c22Icon, Button c23Icon, Button c24Icon,
            Button c2Icon, Button c3Icon, Button c4Icon, Button c5Icon, Button c6Icon,
            Button c7Icon, Button c8Icon, Button c9Icon, CardView collectionAdCardViewMain,
            CardView collectionAdCardViewUnderMenu, HorizontalScrollView collectionHS,
            ViewPager container, CoordinatorLayout coordinatorLayout, Button expandIcon,
            FloatingActionButton fabInsertCollection, FloatingActionButton fabInsertCollection2,
            LinearLayout item0, LinearLayout item1, LinearLayout item10, LinearLayout item11,
            LinearLayout item12, LinearLayout item13, LinearLayout item14, LinearLayout item15,
            LinearLayout item16, LinearLayout item17, LinearLayout item18, LinearLayout item19,
            LinearLayout item2, LinearLayout item20, LinearLayout item21, LinearLayout item22,
            LinearLayout item23, LinearLayout item24, LinearLayout item3, LinearLayout item4,
            LinearLayout item5, LinearLayout item6, LinearLayout item7, LinearLayout item8,
            LinearLayout item9, CoordinatorLayout mainContent, ImageView quizAnswerTrueIV,
            ImageView quizAnswerWrongIV, CardView quizCardView, TextView quizOption1,
            TextView quizOption2, TextView quizQuestion, LinearLayout row1, LinearLayout row2,
            LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6,
            LinearLayout row7, Button scroolNotifierIcon, TabLayout tabs,
            TemplateView templateView) {
        // Plain reference assignments in declaration order; no view is copied, so the binding sees
        // any later change made to those views elsewhere.
        this.rootView = rootView;
        this.appbar = appbar;
        this.arrowAnim = arrowAnim;
        this.buttonsLL = buttonsLL;
        this.c0Icon = c0Icon;
        this.c10Icon = c10Icon;
        this.c11Icon = c11Icon;
        this.c12Icon = c12Icon;
        this.c13Icon = c13Icon;
        this.c14Icon = c14Icon;
        this.c15Icon = c15Icon;
        this.c16Icon = c16Icon;
        this.c17Icon = c17Icon;
        this.c18Icon = c18Icon;
        this.c19Icon = c19Icon;
        this.c1Icon = c1Icon;
        this.c20Icon = c20Icon;
        this.c21Icon = c21Icon;
        this.c22Icon = c22Icon;
        this.c23Icon = c23Icon;
        this.c24Icon = c24Icon;
        this.c2Icon = c2Icon;
        this.c3Icon = c3Icon;
        this.c4Icon = c4Icon;
        this.c5Icon = c5Icon;
        this.c6Icon = c6Icon;
        this.c7Icon = c7Icon;
        this.c8Icon = c8Icon;
        this.c9Icon = c9Icon;
        this.collectionAdCardViewMain = collectionAdCardViewMain;
        this.collectionAdCardViewUnderMenu = collectionAdCardViewUnderMenu;
        this.collectionHS = collectionHS;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.expandIcon = expandIcon;
        this.fabInsertCollection = fabInsertCollection;
        this.fabInsertCollection2 = fabInsertCollection2;
        this.item0 = item0;
        this.item1 = item1;
        this.item10 = item10;
        this.item11 = item11;
        this.item12 = item12;
        this.item13 = item13;
        this.item14 = item14;
        this.item15 = item15;
        this.item16 = item16;
        this.item17 = item17;
        this.item18 = item18;
        this.item19 = item19;
        this.item2 = item2;
        this.item20 = item20;
        this.item21 = item21;
        this.item22 = item22;
        this.item23 = item23;
        this.item24 = item24;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.mainContent = mainContent;
        this.quizAnswerTrueIV = quizAnswerTrueIV;
        this.quizAnswerWrongIV = quizAnswerWrongIV;
        this.quizCardView = quizCardView;
        this.quizOption1 = quizOption1;
        this.quizOption2 = quizOption2;
        this.quizQuestion = quizQuestion;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.scroolNotifierIcon = scroolNotifierIcon;
        this.tabs = tabs;
        this.templateView = templateView;
    }

    /**
     * Returns the root typed as CoordinatorLayout rather than View, which a covariant override of
     * ViewBinding.getRoot allows, so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The layout is inflated detached, and because LayoutInflater
     * gets a null root, the layout_ attributes on the XML root element produce no LayoutParams;
     * whoever later adds the view supplies them.
     */
    public static ActivityCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_collection and binds it. A non-null parent lets LayoutInflater build
     * LayoutParams for the root from the XML. parent must be non-null whenever attachToParent is
     * true, because addView is then called on it.
     */
    public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater.inflate returns parent instead of the new view, and bind would then
        // search the wrong tree and cast parent to CoordinatorLayout.
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the new layout. The view
            // goes to the end of parent's children, keeping the LayoutParams built during
            // inflation.
            parent.addView(root);
        }
        // If a required view is missing, bind throws. A view already attached to parent in the
        // step above stays attached even though no binding is returned.
        return bind(root);
    }

    /**
     * Works on a tree that is already built. rootView must be a CoordinatorLayout containing every
     * required id somewhere beneath it. The method either returns a binding whose fields are all
     * non-null or throws; it never returns null.
     */
    public static ActivityCollectionBinding bind(View rootView) {
        // id is set before every lookup so that, after any break, it still holds the id that
        // failed; the error message at the end depends on that order.
        int id;
        // The labelled block gives every failure a single exit. Each break jumps straight past the
        // return to the shared error path below, so the constructor is reached only when all
        // checks inside the block pass.
        missingId: {
            id = R.id.appbar;
            // findChildViewById returns null when rootView is not a ViewGroup or when no
            // descendant has the id. A view that is present but of the wrong class fails
            // differently: the result is cast to the declared type at this assignment, which
            // throws ClassCastException.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                // Breaking here means no later lookup runs; with both appbar and tabs absent, only
                // appbar is named in the error.
                break missingId;
            }

            id = R.id.arrowAnim;
            ImageView arrowAnim = ViewBindings.findChildViewById(rootView, id);
            if (arrowAnim == null) {
                break missingId;
            }

            id = R.id.buttonsLL;
            LinearLayout buttonsLL = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLL == null) {
                break missingId;
            }

            id = R.id.c0Icon;
            Button c0Icon = ViewBindings.findChildViewById(rootView, id);
            if (c0Icon == null) {
                break missingId;
            }

            id = R.id.c10Icon;
            Button c10Icon = ViewBindings.findChildViewById(rootView, id);
            if (c10Icon == null) {
                break missingId;
            }

            id = R.id.c11Icon;
            Button c11Icon = ViewBindings.findChildViewById(rootView, id);
            if (c11Icon == null) {
                break missingId;
            }

            id = R.id.c12Icon;
            Button c12Icon = ViewBindings.findChildViewById(rootView, id);
            if (c12Icon == null) {
                break missingId;
            }

            id = R.id.c13Icon;
            Button c13Icon = ViewBindings.findChildViewById(rootView, id);
            if (c13Icon == null) {
                break missingId;
            }

            id = R.id.c14Icon;
            Button c14Icon = ViewBindings.findChildViewById(rootView, id);
            if (c14Icon == null) {
                break missingId;
            }

            id = R.id.c15Icon;
            Button c15Icon = ViewBindings.findChildViewById(rootView, id);
            if (c15Icon == null) {
                break missingId;
            }

            id = R.id.c16Icon;
            Button c16Icon = ViewBindings.findChildViewById(rootView, id);
            if (c16Icon == null) {
                break missingId;
            }

            id = R.id.c17Icon;
            Button c17Icon = ViewBindings.findChildViewById(rootView, id);
            if (c17Icon == null) {
                break missingId;
            }

            id = R.id.c18Icon;
            Button c18Icon = ViewBindings.findChildViewById(rootView, id);
            if (c18Icon == null) {
                break missingId;
            }

            id = R.id.c19Icon;
            Button c19Icon = ViewBindings.findChildViewById(rootView, id);
            if (c19Icon == null) {
                break missingId;
            }

            // c1Icon is checked only after c10Icon through c19Icon, following the text order of
            // names. If c1Icon and c2Icon are both absent, the message reports c1Icon, the first
            // one reached.
            id = R.id.c1Icon;
            Button c1Icon = ViewBindings.findChildViewById(rootView, id);
            if (c1Icon == null) {
                break missingId;
            }

            id = R.id.c20Icon;
            Button c20Icon = ViewBindings.findChildViewById(rootView, id);
            if (c20Icon == null) {
                break missingId;
            }

            id = R.id.c21Icon;
            Button c21Icon = ViewBindings.findChildViewById(rootView, id);
            if (c21Icon == null) {
                break missingId;
            }

            id = R.id.c22Icon;
            Button c22Icon = ViewBindings.findChildViewById(rootView, id);
            if (c22Icon == null) {
                break missingId;
            }

            id = R.id.c23Icon;
            Button c23Icon = ViewBindings.findChildViewById(rootView, id);
            if (c23Icon == null) {
                break missingId;
            }

            id = R.id.c24Icon;
            Button c24Icon = ViewBindings.findChildViewById(rootView, id);
            if (c24Icon == null) {
                break missingId;
            }

            id = R.id.c2Icon;
            Button c2Icon = ViewBindings.findChildViewById(rootView, id);
            if (c2Icon == null) {
                break missingId;
            }

            id = R.id.c3Icon;
            Button c3Icon = ViewBindings.findChildViewById(rootView, id);
            if (c3Icon == null) {
                break missingId;
            }

            id = R.id.c4Icon;
            Button c4Icon = ViewBindings.findChildViewById(rootView, id);
            if (c4Icon == null) {
                break missingId;
            }

            id = R.id.c5Icon;
            Button c5Icon = ViewBindings.findChildViewById(rootView, id);
            if (c5Icon == null) {
                break missingId;
            }

            id = R.id.c6Icon;
            Button c6Icon = ViewBindings.findChildViewById(rootView, id);
            if (c6Icon == null) {
                break missingId;
            }

            id = R.id.c7Icon;
            Button c7Icon = ViewBindings.findChildViewById(rootView, id);
            if (c7Icon == null) {
                break missingId;
            }

            id = R.id.c8Icon;
            Button c8Icon = ViewBindings.findChildViewById(rootView, id);
            if (c8Icon == null) {
                break missingId;
            }

            id = R.id.c9Icon;
            Button c9Icon = ViewBindings.findChildViewById(rootView, id);
            if (c9Icon == null) {
                break missingId;
            }

            // The resource id uses underscores while the field name is camel case; an error for
            // this view names the underscored id.
            id = R.id.collection_ad_card_view_main;
            CardView collectionAdCardViewMain = ViewBindings.findChildViewById(rootView, id);
            if (collectionAdCardViewMain == null) {
                break missingId;
            }

            id = R.id.collection_ad_card_view_under_menu;
            CardView collectionAdCardViewUnderMenu = ViewBindings.findChildViewById(rootView, id);
            if (collectionAdCardViewUnderMenu == null) {
                break missingId;
            }

            id = R.id.collectionHS;
            HorizontalScrollView collectionHS = ViewBindings.findChildViewById(rootView, id);
            if (collectionHS == null) {
                break missingId;
            }

            // A ViewPager found by id like the others; bind only checks that it exists and
            // attaches no adapter.
            id = R.id.container;
            ViewPager container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.expandIcon;
            Button expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.fabInsertCollection;
            FloatingActionButton fabInsertCollection = ViewBindings.findChildViewById(rootView, id);
            if (fabInsertCollection == null) {
                break missingId;
            }

            id = R.id.fabInsertCollection2;
            FloatingActionButton fabInsertCollection2 = ViewBindings.findChildViewById(rootView, id);
            if (fabInsertCollection2 == null) {
                break missingId;
            }

            id = R.id.item0;
            LinearLayout item0 = ViewBindings.findChildViewById(rootView, id);
            if (item0 == null) {
                break missingId;
            }

            id = R.id.item1;
            LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item10;
            LinearLayout item10 = ViewBindings.findChildViewById(rootView, id);
            if (item10 == null) {
                break missingId;
            }

            id = R.id.item11;
            LinearLayout item11 = ViewBindings.findChildViewById(rootView, id);
            if (item11 == null) {
                break missingId;
            }

            id = R.id.item12;
            LinearLayout item12 = ViewBindings.findChildViewById(rootView, id);
            if (item12 == null) {
                break missingId;
            }

            id = R.id.item13;
            LinearLayout item13 = ViewBindings.findChildViewById(rootView, id);
            if (item13 == null) {
                break missingId;
            }

            id = R.id.item14;
            LinearLayout item14 = ViewBindings.findChildViewById(rootView, id);
            if (item14 == null) {
                break missingId;
            }

            id = R.id.item15;
            LinearLayout item15 = ViewBindings.findChildViewById(rootView, id);
            if (item15 == null) {
                break missingId;
            }

            id = R.id.item16;
            LinearLayout item16 = ViewBindings.findChildViewById(rootView, id);
            if (item16 == null) {
                break missingId;
            }

            id = R.id.item17;
            LinearLayout item17 = ViewBindings.findChildViewById(rootView, id);
            if (item17 == null) {
                break missingId;
            }

            id = R.id.item18;
            LinearLayout item18 = ViewBindings.findChildViewById(rootView, id);
            if (item18 == null) {
                break missingId;
            }

            id = R.id.item19;
            LinearLayout item19 = ViewBindings.findChildViewById(rootView, id);
            if (item19 == null) {
                break missingId;
            }

            id = R.id.item2;
            LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item20;
            LinearLayout item20 = ViewBindings.findChildViewById(rootView, id);
            if (item20 == null) {
                break missingId;
            }

            id = R.id.item21;
            LinearLayout item21 = ViewBindings.findChildViewById(rootView, id);
            if (item21 == null) {
                break missingId;
            }

            id = R.id.item22;
            LinearLayout item22 = ViewBindings.findChildViewById(rootView, id);
            if (item22 == null) {
                break missingId;
            }

            id = R.id.item23;
            LinearLayout item23 = ViewBindings.findChildViewById(rootView, id);
            if (item23 == null) {
                break missingId;
            }

            id = R.id.item24;
            LinearLayout item24 = ViewBindings.findChildViewById(rootView, id);
            if (item24 == null) {
                break missingId;
            }

            id = R.id.item3;
            LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item5;
            LinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item6;
            LinearLayout item6 = ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }

            id = R.id.item7;
            LinearLayout item7 = ViewBindings.findChildViewById(rootView, id);
            if (item7 == null) {
                break missingId;
            }

            id = R.id.item8;
            LinearLayout item8 = ViewBindings.findChildViewById(rootView, id);
            if (item8 == null) {
                break missingId;
            }

            id = R.id.item9;
            LinearLayout item9 = ViewBindings.findChildViewById(rootView, id);
            if (item9 == null) {
                break missingId;
            }

            // mainContent is not looked up: it is the root itself, cast here. If rootView is a
            // ViewGroup but not a CoordinatorLayout, this cast throws ClassCastException rather
            // than the NullPointerException below, even though the lookups above have passed.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.quizAnswerTrueIV;
            ImageView quizAnswerTrueIV = ViewBindings.findChildViewById(rootView, id);
            if (quizAnswerTrueIV == null) {
                break missingId;
            }

            id = R.id.quizAnswerWrongIV;
            ImageView quizAnswerWrongIV = ViewBindings.findChildViewById(rootView, id);
            if (quizAnswerWrongIV == null) {
                break missingId;
            }

            id = R.id.quizCardView;
            CardView quizCardView = ViewBindings.findChildViewById(rootView, id);
            if (quizCardView == null) {
                break missingId;
            }

            id = R.id.quizOption1;
            TextView quizOption1 = ViewBindings.findChildViewById(rootView, id);
            if (quizOption1 == null) {
                break missingId;
            }

            id = R.id.quizOption2;
            TextView quizOption2 = ViewBindings.findChildViewById(rootView, id);
            if (quizOption2 == null) {
                break missingId;
            }

            id = R.id.quizQuestion;
            TextView quizQuestion = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestion == null) {
                break missingId;
            }

            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.row2;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row3;
            LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.row4;
            LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
            if (row4 == null) {
                break missingId;
            }

            id = R.id.row5;
            LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
            if (row5 == null) {
                break missingId;
            }

            id = R.id.row6;
            LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
            if (row6 == null) {
                break missingId;
            }

            id = R.id.row7;
            LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
            if (row7 == null) {
                break missingId;
            }

            id = R.id.scroolNotifierIcon;
            Button scroolNotifierIcon = ViewBindings.findChildViewById(rootView, id);
            if (scroolNotifierIcon == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The last required view checked, so it is named in the error only when every view
            // before it was found.
            id = R.id.templateView;
            TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The root is cast again for the rootView
            // parameter, so the constructor receives the same object twice, as rootView and as
            // mainContent. The arguments must stay in the constructor's parameter order, because
            // many neighbouring ones share a type.
            return new ActivityCollectionBinding((CoordinatorLayout) rootView, appbar, arrowAnim,
                    buttonsLL, c0Icon, c10Icon, c11Icon, c12Icon, c13Icon, c14Icon, c15Icon,
                    c16Icon, c17Icon, c18Icon, c19Icon, c1Icon, c20Icon, c21Icon, c22Icon, c23Icon,
                    c24Icon, c2Icon, c3Icon, c4Icon, c5Icon, c6Icon, c7Icon, c8Icon, c9Icon,
                    collectionAdCardViewMain, collectionAdCardViewUnderMenu, collectionHS, container,
                    coordinatorLayout, expandIcon, fabInsertCollection, fabInsertCollection2, item0,
                    item1, item10, item11, item12, item13, item14, item15, item16, item17, item18,
                    item19, item2, item20, item21, item22, item23, item24, item3, item4, item5, item6,
                    item7, item8, item9, mainContent, quizAnswerTrueIV, quizAnswerWrongIV, quizCardView,
                    quizOption1, quizOption2, quizQuestion, row1, row2, row3, row4, row5, row6, row7,
                    scroolNotifierIcon, tabs, templateView);
        }
        // Runs only after a break. getResourceName turns the failed id into its full resource name
        // in package:type/entry form. For example, when row4 was missing the name ends in id/row4,
        // so the message names the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException with that name appended. bind has no
        // path that returns null, so callers that must cope with a layout lacking one of these
        // views have to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
