/*
 * Runs one of two actions, chosen by mode, which also decides how target is cast. Mode 0 shows the
 * monthly-plan image through a MonthlyPlanHolder. Any other mode writes an a0_2's queued entries
 * into its SharedPreferences under its key.
 */
package billing;

import android.content.SharedPreferences;
import android.view.View;

import xa.a0_2;

public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final Object target;

    public UiUpdateTask(int mode,Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void run(){
        switch (mode){
            case 0:
                ((MonthlyPlanListener.MonthlyPlanHolder) target).outer.activity.imgMonthlyPlan.setVisibility(View.VISIBLE);
                break;
            default:
                a0_2 prefsStringSet = (a0_2) target;
                // Stores all queued entries as one string, each followed by the separator.
                synchronized (prefsStringSet.d) {
                    SharedPreferences.Editor editor = prefsStringSet.a.edit();
                    String key = prefsStringSet.b;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : prefsStringSet.d) {
                        builder.append(entry);
                        builder.append(prefsStringSet.c);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
        }
    }


}
