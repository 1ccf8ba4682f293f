/*
 * Click handler that dismisses the wheel's video dialog if it is showing. The stored index picks a
 * case in the switch, but cases 0 and 1, and any other index, take no further step.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

class WheelDialogDismissListener implements View.OnClickListener
{
    final ActivityWheel wheel;
    final int index;

    WheelDialogDismissListener(ActivityWheel wheel, int index)
    {
        this.wheel = wheel;
        this.index = index;
    }

    @Override
    public void onClick(View v)
    {
        if(wheel.videoDialog != null && wheel.videoDialog.isShowing()) wheel.videoDialog.dismiss();

        switch(index)
        {
            case 0:
                break;

            case 1:
                break;
        }
    }
}
