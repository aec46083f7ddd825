/*
 * Stores a switch's checked state in the AppRepository toggleSetting delegate as 1 for checked and
 * 0 for unchecked, passing the repository instance and its sixth KProperty to setValue.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import cn.talnetor.wifiyll.core.utils.AppRepository;
import cn.talnetor.wifiyll.ui.PersonalizedAdsActivity;

import kotlin.reflect.KProperty;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PersonalizedAdsActivity.Launcher launcher = PersonalizedAdsActivity.launcher;
        AppRepository appRepository = AppRepository.instance;
        KProperty<Object> property = AppRepository.properties[5];
        AppRepository.toggleSetting.setValue(appRepository, property, Integer.valueOf(isChecked ? 1 : 0));
    }
}
