/*
 * Fixed set of consent channels. Each carries the drawable for its icon and the two string
 * resources that make up its description, and ConsentItemBindAction reads these three IDs when it
 * fills a row.
 */
package app.consent.ui;

import com.privovik.SquireDapper.R;

public enum ConsentType {
    PHONE(R.drawable.ic_consent_phone, R.string.consent_phone_part_1, R.string.consent_phone_part_2),
    EMAIL(R.drawable.ic_consent_email, R.string.consent_email_part_1, R.string.consent_email_part_2),
    ;

    public final int iconRes;
    public final int textPart1Res;
    public final int textPart2Res;

    ConsentType(int iconRes, int textPart1Res, int textPart2Res) {
        this.iconRes = iconRes;
        this.textPart1Res = textPart1Res;
        this.textPart2Res = textPart2Res;
    }
}
