package com.garvatec.faru.billing.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvatec.faru.R;

/** The premium screen: hosts MakePurchaseFragment (declared in the layout). */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
