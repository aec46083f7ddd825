/*
 * Turns a FinishCallback action into closing the PersonalizedAdsActivity held from construction,
 * so onAction simply calls that activity's finish().
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.PersonalizedAdsActivity;

import callback.FinishCallback;

public final class PersonalizedAdsFinisher implements FinishCallback {
    public final PersonalizedAdsActivity activity;

    public PersonalizedAdsFinisher(PersonalizedAdsActivity personalizedAdsActivity) {
        this.activity = personalizedAdsActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
