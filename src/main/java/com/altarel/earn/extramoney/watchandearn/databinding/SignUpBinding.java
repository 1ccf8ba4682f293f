/*
 * Holds the views of the sign-up form: the name, email, password, confirm-password, number and
 * referell inputs, the signup button and the forgot and already texts. The password field is typed
 * as JennyEditText rather than EditText, so whatever fills that slot must be of that type. A
 * subclass supplies every view once through the constructor.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.exoplayer.JennyEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

 public abstract class SignUpBinding extends ViewDataBinding {
  
   public final TextView already;

     public final EditText confirmPassword;

     public final EditText email;

     public final TextView forgot;

     public final LinearLayout mainLinear;

     public final EditText name;

     public final EditText number;

     public final JennyEditText password;

     public final EditText referell;

     public final Button signup;


    /**
     * Stores each view as given. The fields are final and cannot be replaced later.
     */
    protected SignUpBinding(Object bindingComponent, View root, int localFieldCount
        , TextView already
        , EditText confirmPassword
        , EditText email
        , TextView forgot
        , LinearLayout mainLinear
        , EditText name
        , EditText number
        , JennyEditText password
        , EditText referell
        , Button signup
        ) {
        super(bindingComponent, root, localFieldCount);
            this.already = already;
            this.confirmPassword = confirmPassword;
            this.email = email;
            this.forgot = forgot;
            this.mainLinear = mainLinear;
            this.name = name;
            this.number = number;
            this.password = password;
            this.referell = referell;
            this.signup = signup;
    }

}
