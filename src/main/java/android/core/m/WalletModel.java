/*
 * An immutable redeem option that holds two payout amounts, one per payment service, plus its coin
 * price. All three are fixed at construction and never checked.
 */
package android.core.m;

/**
 * A redeem option of the wallet: what it pays by Paytm and by PayPal, and the coins it costs.
 */
public class WalletModel {

    private final int paytm;
    private final int paypal;
    private final int coin;

    public WalletModel(int paytm, int paypal, int coin) {
        this.paytm = paytm;
        this.paypal = paypal;
        this.coin = coin;
    }

    public int getPaytm() {
        return paytm;
    }

    public int getPaypal() {
        return paypal;
    }

    public int getCoin() {
        return coin;
    }
}
