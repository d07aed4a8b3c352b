/*
 * Converts network payment card responses into card entities by translating the brand enum and
 * copying the remaining fields.
 */
package payment.cards;

import com.privovik.common.data.payment.cards.PaymentCard;
import com.privovik.common.data.payment.cards.PaymentCardResponse;

import kotlin.NoWhenBranchMatchedException;

public final class CardMapper {

	/**
	 * Maps the response card brand to the entity card brand.
	 */
	public static final PaymentCard.CardBrand toPaymentCardBrand(PaymentCardResponse.Details.ResponseCardBrand responseBrand) {
		PaymentCard.CardBrand brand;
		switch (responseBrand) {
			case VISA:
				brand = PaymentCard.CardBrand.VISA;
				break;
			case MASTER_CARD:
			// Both MASTER_CARD and MASTER map to one entity brand, while AMEX and AMERICAN_EXPRESS
			// below stay distinct.
			case MASTER:
				brand = PaymentCard.CardBrand.MASTER_CARD;
				break;
			case AMEX:
				brand = PaymentCard.CardBrand.AMEX;
				break;
			case AMERICAN_EXPRESS:
				brand = PaymentCard.CardBrand.AMERICAN_EXPRESS;
				break;
			case DISCOVER:
				brand = PaymentCard.CardBrand.DISCOVER;
				break;
			case UNION_PAY:
				brand = PaymentCard.CardBrand.UNION_PAY;
				break;
			case JCB:
				brand = PaymentCard.CardBrand.JCB;
				break;
			case DINERS_CLUB:
				brand = PaymentCard.CardBrand.DINERS_CLUB;
				break;
			case UNKNOWN:
				brand = PaymentCard.CardBrand.UNKNOWN;
				break;
			default:
				// Reached by any response constant not listed above. A null brand fails earlier,
				// since switching on a null enum throws NullPointerException.
				throw new NoWhenBranchMatchedException();
		}
		return brand;
	}

	public static final PaymentCard toPaymentCard(PaymentCardResponse response) {
		String id = response.id;
		PaymentCardResponse.Details details = response.details;
		String last4 = details.last4;
		int expirationMonth = details.expirationMonth;
		int expirationYear = details.expirationYear;
		PaymentCard.CardBrand brand = toPaymentCardBrand(details.brand);
		boolean isDefault = response.isDefault;
		// Arguments follow the entity constructor's order, with brand and isDefault before last4
		// and the expiry fields. A null details object fails earlier with NullPointerException.
		return new PaymentCard(id, brand, isDefault, last4, expirationMonth, expirationYear);
	}
}
