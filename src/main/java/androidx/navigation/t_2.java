/*
 * A grab bag of static helpers plus a singleton instance that implements n0_2. They convert cached
 * location filters and shop entities into UI models, build the photo grid for the about-location
 * screen, compute small geometry and random-range values, and feed Kotlin reflection type
 * substitution and lookup tracking. The photo grid helpers depend on each other: buildPhotoItems
 * and getAdjustedSpanSize both use getSpanSize and hasOptionalInfo, so the spans given to the grid
 * match the sizes and corner flags stored on each item. The only shared state is the constant
 * attribute arrays and the instance, all set once in the static initializer.
 */
package androidx.navigation;

import androidx.fragment.app.Fragment;

import com.privovik.SquireDapper.R;
import com.privovik.entities.Address;
import com.privovik.entities.Location;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.common.Photo;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilter;
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;

import booking.aboutlocation.BookingAboutLocationMapListItem;
import booking.aboutlocation.BookingAboutLocationPhotoListItem;

import app.booking.formatting.BookingUtilsKt;

import app.measurement.ya_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

import resources.ColorResources;

import app.retryerror.RetryErrorView;

import app.shop.screen.ShopUiModel.Content;

import app.ui.spacing.LeftSpacingItem;
import spacing.MapSpacingItem;
import app.ui.spacing.RightSpacingItem;
import app.ui.spacing.SpacingItemState;
import app.ui.spacing.TopSpacingItem;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;

public class t_2 implements n0_2 {
	public static final t_2 instance;
	/**
	 * Each attribute array holds resource attribute ids in a fixed order, so a value's position in
	 * the array is the index it is read by.
	 */
	public static final int[] actionAttrs;
	public static final int[] navGraphAttrs;
	public static final int[] graphAttrs;

	static {
		graphAttrs = new int[]{R.attr.graph};
		navGraphAttrs = new int[]{R.attr.navGraph};
		actionAttrs = new int[]{android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage};
		// The instance is created after the arrays, so any code that runs while it is being
		// constructed already sees the arrays filled.
		instance = new t_2();

	}

	/**
	 * Copies the stored search and coordinates into a plain filter. A stored location with a null
	 * latitude or longitude makes checkNotNull throw rather than produce a partial LatLon.
	 */
	public static final LocationFilter toLocationFilter(RealmLocationFilter realmLocationFilter) {
		RecentSearch recentSearch;
		RealmRecentSearch realmLocation = realmLocationFilter.search;
		LatLon latLon = null;
		if(realmLocation != null) {
			recentSearch = ColorResources.toRecentSearch(realmLocation);
		} else {
			recentSearch = null;
		}

		Location location = realmLocationFilter.getLocation();
		if(location != null) {
			Double d = location.getLatitude();
			kotlin.jvm.internal.Intrinsics.checkNotNull(d);
			double latitude = d;
			d = location.getLongitude();
			kotlin.jvm.internal.Intrinsics.checkNotNull(d);
			double longitude = d;
			latLon = new LatLon(latitude, longitude);
		}

		Boolean useCurrentLocation;
		// The current-location flag is true exactly when a stored location exists, the same
		// condition that produced latLon.
		if(realmLocationFilter.getLocation() != null) {
			useCurrentLocation = true;
		} else {
			useCurrentLocation = false;
		}

		return new LocationFilter(recentSearch, latLon, useCurrentLocation);
	}

	/**
	 * Builds the message for an empty half-open range, for example from 3 and until 3 give "Random
	 * range is empty: [3, 3).".
	 */
	public static final String emptyRangeMessage(Object from, Object until) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(until, "until");
		StringBuilder sb = new StringBuilder();
		sb.append("Random range is empty: [");
		sb.append(from);
		sb.append(", ");
		sb.append(until);
		sb.append(").");
		return sb.toString();
	}

	/**
	 * Throws an IllegalArgumentException with no message when the condition is false, and
	 * otherwise does nothing.
	 */
	public static void require(boolean condition) {
		if(!condition) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Maps each type parameter constructor of from to the default type of the matching type
	 * parameter of to, as a projection, pairing them by position.
	 */
	public static final TypeConstructorSubstitution createTypeSubstitution(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor from, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor to) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
		from.getDeclaredTypeParameters().size();
		to.getDeclaredTypeParameters().size();
		TypeConstructorSubstitution.Companion companion = TypeConstructorSubstitution.Companion;
		Iterable iterable = from.getDeclaredTypeParameters();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "from.declaredTypeParameters");
		Collection typeConstructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		Iterator it = iterable.iterator();
		while(it.hasNext()) {
			typeConstructors.add(((TypeParameterDescriptor) it.next()).getTypeConstructor());
		}

		iterable = to.getDeclaredTypeParameters();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "to.declaredTypeParameters");
		Collection typeProjections = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		Iterator it2 = iterable.iterator();
		while(it2.hasNext()) {
			SimpleType q = ((TypeParameterDescriptor) it2.next()).getDefaultType();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(q, "it.defaultType");
			typeProjections.add(kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.asTypeProjection(q));
		}

		// zip stops at the shorter list, so if the two classes declare different numbers of type
		// parameters, the extra parameters are left out of the substitution.
		Map m = kotlin.collections.MapsKt.toMap(CollectionsKt.zip(typeConstructors, typeProjections));
		return companion.createByConstructorsMap(m);
	}

	public static float distance(float x1, float y1, float x2, float y2) {
		// hypot gives the length of the vector between the two points, so (0,0) to (3,4) yields 5.
		return (float) Math.hypot((double) (x2 - x1), (double) (y2 - y1));
	}

	/**
	 * Returns the largest distance from (x, y) to any corner of the rectangle.
	 */
	public static float maxCornerDistance(float x, float y, float left, float top, float right, float bottom) {
		float distance = t_2.distance(x, y, left, top);
		float distance2 = t_2.distance(x, y, right, top);
		float distance3 = t_2.distance(x, y, right, bottom);
		float distance4 = t_2.distance(x, y, left, bottom);
		// The first corner wins only if it is strictly greater than all three others. On ties a
		// later corner is returned with the same value: for (5,5) in a 0 to 10 square, all four
		// are about 7.07 and distance4 is returned.
		if(!(distance > distance2) || !(distance > distance3) || !(distance > distance4)) {
			if(distance2 > distance3 && distance2 > distance4) {
				distance = distance2;
			} else if(distance3 > distance4) {
				distance = distance3;
			} else {
				distance = distance4;
			}
		}

		return distance;
	}

	/**
	 * Builds an error-style view that shows only an icon and a message, passing NoButton so the
	 * view has no retry action.
	 */
	public static final RetryErrorView createIconMessageView(Fragment fragment, kotlin.jvm.functions.Function0 rootProvider, Image image,
																										Text text) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootProvider, "rootProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "icon");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "message");
		return new RetryErrorView(fragment, rootProvider, image, text, RetryErrorView.ButtonState.NoButton.INSTANCE);
	}

	public static final int floorLog2(int value) {
		// Gives the index of the highest set bit: 1 gives 0, 8 gives 3, 9 gives 3. Zero gives -1
		// and any negative value gives 31.
		return 31 - Integer.numberOfLeadingZeros(value);
	}

	/**
	 * Unions the classifier names of every scope. An empty iterable gives an empty set.
	 */
	public static final Set unionSets(Iterable iterable) {
		Set hashSet = new HashSet();
		Iterator it = iterable.iterator();
		while(it.hasNext()) {
			Set names = ((kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope) it.next()).getClassifierNames();
			// If any scope reports null names, the whole union is unknown. The partial set is
			// dropped and null is returned.
			if(names == null) {
				hashSet = null;
				break;
			} else {
				CollectionsKt.addAll(hashSet, names);
			}
		}

		return hashSet;
	}

	public static final Object getExtensionOrNull(kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage message, kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension extension) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extension, "extension");
		// hasExtension is checked first so that an absent extension yields null rather than
		// whatever getExtension returns for it.
		if(message.hasExtension(extension)) {
			return message.getExtension(extension);
		}
		return null;
	}

	public static final Object getRepeatedExtension(kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage message, kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension extension,
																									int index) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "<this>");
		Object result;
		// An index at or past the repeated extension's count yields null instead of reaching
		// getExtension.
		if(index < message.getExtensionCount(extension)) {
			result = message.getExtension(extension, index);
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Renders a path that starts with '$'. Scopes 1 and 2 append a bracketed index, and scopes 3
	 * to 5 append a dot and the name. For example, scopes {1,3}, index 2 at the first level and
	 * name "id" at the second give "$[2].id".
	 */
	public static String buildPathString(int stackSize, int[] scopes, String[] pathNames, int[] pathIndices) {
		StringBuilder sb = new StringBuilder().append('$');
		for(int i = 0; i < stackSize; ++i) {
			switch(scopes[i]) {
				case 0:
					break;
				case 1:
				case 2:
					sb.append('[');
					sb.append(pathIndices[i]);
					sb.append(']');
					break;
				case 3:
				case 4:
				case 5:
					sb.append('.');
					// A null name still leaves the dot, so the path keeps one segment per named
					// level.
					if(pathNames[i] != null) {
						sb.append(pathNames[i]);
					}

					break;
				default:
					break;
			}

		}

		return sb.toString();
	}

	/**
	 * An item counts as medium when it spans both grid columns.
	 */
	public static final boolean isMedium(int count, int index) {
		if(t_2.getSpanSize(count, index) == 2) {
			return true;
		}

		return false;
	}

	/**
	 * The action text uses the shop alias when there is one and otherwise the shop name, and
	 * returns null when there is no shop info.
	 */
	public static final Text toActionText(BookingAboutLocation.State.ShopInfo shopInfo) {
		String str = shopInfo != null ? shopInfo.alias : null;
		Text text = null;
		if(shopInfo != null) {
			if(str == null) {
				str = shopInfo.name;
			}

			text = new Text.ResText(R.string.about_location_action, kotlin.collections.CollectionsKt.listOf(str));
		}

		return text;
	}

	/**
	 * Returns an optional map item followed by one item per photo, in photo order. Each photo item
	 * carries a size, four corner flags and spacing that place it in a two-column grid. Null shop
	 * info gives an empty list.
	 */
	public static final List buildPhotoItems(boolean showMap, BookingAboutLocation.State.ShopInfo shopInfo) {
		ArrayList items = new ArrayList();
		if(shopInfo == null) {
			return items;
		}

		// The map item comes first, which is why getAdjustedSpanSize shifts photo positions by one
		// when hasOptionalInfo is true.
		if(t_2.hasOptionalInfo(showMap, shopInfo)) {
			Shop shop = shopInfo.shop;
			MapSpacingItem.Companion.getClass();
			items.add(new BookingAboutLocationMapListItem(shop, "about_location_map", kotlin.collections.CollectionsKt.listOf(MapSpacingItem.DEFAULT)));
		}
		List<Photo> photos = shopInfo.photos;
		int numPhotos = photos.size();
		List photoItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
		int index = 0;
		Iterator it = photos.iterator();
		while(it.hasNext()) {
			Object obj = it.next();
			int next = index + 1;
			// Guards against the running index overflowing past Integer.MAX_VALUE.
			if(index < 0) {
				kotlin.collections.CollectionsKt.throwIndexOverflow();
				throw null;
			}
			Photo photo = (Photo) obj;
			BookingAboutLocationPhotoListItem.PhotoSize size;
			// A single photo is Big. Otherwise a photo that spans both columns is Medium and the
			// rest are Small. With 5 photos, spans are 1,1,2,1,1, so only index 2 is Medium.
			if(numPhotos == 1) {
				size = BookingAboutLocationPhotoListItem.PhotoSize.Big;
			} else if(t_2.isMedium(numPhotos, index)) {
				size = BookingAboutLocationPhotoListItem.PhotoSize.Medium;
			} else {
				size = BookingAboutLocationPhotoListItem.PhotoSize.Small;
			}

			// The corner flags mark the photos at the outer corners of the whole grid. With 5
			// photos (rows [0,1], [2], [3,4]), index 0 is top-left, 1 top-right, 3 bottom-left and
			// 4 bottom-right. With 1 photo, all four flags fall on index 0.
			boolean topLeft = index == 0;
			boolean topRight = (index == 0 && t_2.isMedium(numPhotos, index))
							|| (index == 1 && t_2.getSpanSize(numPhotos, 0) == 1);
			int index3 = numPhotos - 1;
			boolean bottomLeft = (index == index3 && t_2.isMedium(numPhotos, index))
							|| (index == numPhotos - 2 && t_2.getSpanSize(numPhotos, index3) == 1);
			boolean bottomRight = index == index3;
			List list;
			SpacingItemState spacingItem;
			// Spacing separates neighbours: a left item gets right spacing and a right item gets
			// left spacing, and every row after the first also gets top spacing. For 4 photos this
			// gives Right, Left, Right+Top, Left+Top.
			if(numPhotos == 1) {
				list = EmptyList.INSTANCE;
			} else if(numPhotos == 2) {
				if(index == 1) {
					TopSpacingItem.Companion.getClass();
					list = kotlin.collections.CollectionsKt.listOf(TopSpacingItem.DEFAULT);
				} else {
					list = EmptyList.INSTANCE;
				}
			} else if(numPhotos % 2 == 0) {
				if(index == 0) {
					RightSpacingItem.Companion.getClass();
					list = kotlin.collections.CollectionsKt.listOf(RightSpacingItem.DEFAULT);
				} else if(index == 1) {
					LeftSpacingItem.Companion.getClass();
					list = kotlin.collections.CollectionsKt.listOf(LeftSpacingItem.DEFAULT);
				} else if(index % 2 == 0) {
					RightSpacingItem.Companion.getClass();
					spacingItem = RightSpacingItem.DEFAULT;
					TopSpacingItem.Companion.getClass();
					list = kotlin.collections.CollectionsKt.listOf(new SpacingItemState[]{spacingItem, TopSpacingItem.DEFAULT});
				} else {
					LeftSpacingItem.Companion.getClass();
					spacingItem = LeftSpacingItem.DEFAULT;
					TopSpacingItem.Companion.getClass();
					list = kotlin.collections.CollectionsKt.listOf(new SpacingItemState[]{spacingItem, TopSpacingItem.DEFAULT});
				}
			} else if(index == 0) {
				RightSpacingItem.Companion.getClass();
				list = kotlin.collections.CollectionsKt.listOf(RightSpacingItem.DEFAULT);
			} else if(index == 1) {
				LeftSpacingItem.Companion.getClass();
				list = kotlin.collections.CollectionsKt.listOf(LeftSpacingItem.DEFAULT);
			} else if(index % 3 == 2) {
				TopSpacingItem.Companion.getClass();
				list = kotlin.collections.CollectionsKt.listOf(TopSpacingItem.DEFAULT);
			} else if(index % 3 == 0) {
				RightSpacingItem.Companion.getClass();
				spacingItem = RightSpacingItem.DEFAULT;
				TopSpacingItem.Companion.getClass();
				list = kotlin.collections.CollectionsKt.listOf(new SpacingItemState[]{spacingItem, TopSpacingItem.DEFAULT});
			} else {
				LeftSpacingItem.Companion.getClass();
				spacingItem = LeftSpacingItem.DEFAULT;
				TopSpacingItem.Companion.getClass();
				list = kotlin.collections.CollectionsKt.listOf(new SpacingItemState[]{spacingItem, TopSpacingItem.DEFAULT});
			}

			photoItems.add(new BookingAboutLocationPhotoListItem(photo, size, topLeft, topRight, bottomLeft, bottomRight, list));
			index = next;
		}

		CollectionsKt.addAll(items, photoItems);
		return items;
	}

	/**
	 * Returns 2 when there are at most two photos, or for every third position of an odd photo count; otherwise 1.
	 */
	public static final int getSpanSize(int count, int index) {
		// Example: 5 photos give spans 1,1,2,1,1, and 4 photos give all 1. With 1 or 2 photos,
		// every item spans 2 and sits on its own row.
		if(count > 2 && (count % 2 == 0 || index % 3 != 2)) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * Gives the grid span for an adapter position that may include the leading map item. With a
	 * map and itemCount 6, photoCount is 5 and position 3 maps to photo index 2, giving span 2.
	 */
	public static final int getAdjustedSpanSize(boolean showMap, BookingAboutLocation.State.ShopInfo shopInfo, int itemCount,
																							int position) {
		int photoCount;
		// With no shop info, or for the map item itself at position 0, the value 2 is returned so
		// the item spans the full width.
		if(shopInfo == null) {
			photoCount = 2;
		} else {
			if(t_2.hasOptionalInfo(showMap, shopInfo) && position == 0) {
				photoCount = 2;
			} else {
				if(t_2.hasOptionalInfo(showMap, shopInfo)) {
					// max keeps the count at zero when itemCount is 0 and a map is expected.
					photoCount = Math.max(0, itemCount - 1);
				} else {
					photoCount = itemCount;
				}

				return t_2.getSpanSize(photoCount, position - (itemCount - photoCount));
			}
		}

		return photoCount;
	}

	/**
	 * Builds the shop screen content. A non-blank alias is shown with the short address; otherwise
	 * the name is. The rest comes from the first photo's URL, the street, the distance text,
	 * whether a distance exists, and fixed placeholder and logo drawables.
	 */
	public static final Content toShopViewState(com.privovik.entities.Shop shop) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shop, "<this>");
		String alias = shop.getAlias();
		// A whitespace-only alias counts as missing, so "  " falls back to the shop name.
		boolean noAlias = (alias == null || kotlin.text.StringsKt.isBlank(alias));
		Content.InfoDisplayMode infoDisplayMode;
		if(!noAlias) {
			String alias2 = shop.getAlias();
			kotlin.jvm.internal.Intrinsics.checkNotNull(alias2);
			Address address = shop.getAddress();
			if(address != null) {
				alias = address.shortAddress();
			} else {
				alias = null;
			}

			infoDisplayMode = new Content.InfoDisplayMode.ShopAliasAndAddress(alias2, alias);
		} else {
			String name = shop.getName();
			Address address = shop.getAddress();
			if(address != null) {
				alias = address.shortAddress();
			} else {
				alias = null;
			}

			infoDisplayMode = new Content.InfoDisplayMode.ShopNameAndAddress(name, alias);
		}

		return new Content(shop, infoDisplayMode, new Text.ResText(R.string.book_now, null),
						CollectionsKt.getOrNull(shop.getPhotos(), 0) != null ? CollectionsKt.getOrNull(shop.getPhotos(), 0).getDisplayUrl() : null,
						shop.getAddress() != null ? shop.getAddress().getStreet() : null,  R.drawable.barbershop_placeholder,
						BookingUtilsKt.distanceText(shop), shop.getDistance() != null, new Content.LogoInfo.LocalLogo(R.drawable.logoimage,
						R.drawable.bg_rounded_rect_primary_grid_1));
	}


	/**
	 * Returns a uniform value from the inclusive range and throws on an empty one.
	 */
	public static final int nextIntInRange(kotlin.random.Random random, kotlin.ranges.IntRange range) {
		int result;
		if(!range.isEmpty()) {
			int top = range.getLast();
			// When last is below MAX_VALUE, last + 1 is a valid exclusive bound and is used
			// directly.
			if(top < Integer.MAX_VALUE) {
				result = random.nextInt(range.getFirst(), top + 1);
			} else {
				top = range.getFirst();
				if(top > Integer.MIN_VALUE) {
					// Here last is MAX_VALUE, so the range is shifted down by one to avoid
					// overflow and 1 is added back: [5, MAX] draws from [4, MAX) and adds 1.
					result = random.nextInt(top - 1, range.getLast()) + 1;
				} else {
					// A range covering every int is served by a plain nextInt().
					result = random.nextInt();
				}
			}

			return result;
		}

		throw new IllegalArgumentException("Cannot get random in empty range: " + range);
	}

	/**
	 * Records a classifier lookup by its simple name inside the owner's fully qualified name.
	 * Nothing is recorded when the tracker is DO_NOTHING or the location has no info.
	 */
	public static final void reportClassifierUsage(kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker tracker, kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation from, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor scopeOwner, kotlin.reflect.jvm.internal.impl.name.Name name) {
		kotlin.reflect.jvm.internal.impl.incremental.components.LocationInfo locationInfo;
		kotlin.reflect.jvm.internal.impl.incremental.components.Position position;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
		if(tracker != kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker.DO_NOTHING.INSTANCE && (locationInfo = from.getLocation()) != null) {
			// The position is read only when the tracker asks for it; otherwise NO_POSITION is
			// recorded.
			if(tracker.getRequiresPosition()) {
				position = locationInfo.getPosition();
			} else {
				Objects.requireNonNull(kotlin.reflect.jvm.internal.impl.incremental.components.Position.Companion);
				position = kotlin.reflect.jvm.internal.impl.incremental.components.Position.Companion.getNO_POSITION();
			}

			String filePath = locationInfo.getFilePath();
			String asString = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(scopeOwner).asString();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(asString, "getFqName(scopeOwner).asString()");
			kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind scopeKind = kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind.CLASSIFIER;
			String asString2 = name.asString();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(asString2, "name.asString()");
			tracker.record(filePath, position, asString, scopeKind, asString2);
		}

	}

	/**
	 * Same recording as reportClassifierUsage, but keyed by the package's fully qualified name and
	 * the PACKAGE scope kind. Both names are converted before the tracker check.
	 */
	public static final void reportPackageUsage(kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker tracker, kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation from, kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor scopeOwner, kotlin.reflect.jvm.internal.impl.name.Name name) {
		kotlin.reflect.jvm.internal.impl.incremental.components.LocationInfo locationInfo;
		kotlin.reflect.jvm.internal.impl.incremental.components.Position position;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
		String asString = scopeOwner.getFqName().asString();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(asString, "scopeOwner.fqName.asString()");
		String asString2 = name.asString();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(asString2, "name.asString()");
		if(tracker != kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker.DO_NOTHING.INSTANCE && (locationInfo = from.getLocation()) != null) {
			if(tracker.getRequiresPosition()) {
				position = locationInfo.getPosition();
			} else {
				Objects.requireNonNull(kotlin.reflect.jvm.internal.impl.incremental.components.Position.Companion);
				position = kotlin.reflect.jvm.internal.impl.incremental.components.Position.Companion.getNO_POSITION();
			}

			tracker.record(locationInfo.getFilePath(), position, asString, kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind.PACKAGE, asString2);
		}

	}

	/**
	 * True only when the map is requested and the shop has coordinates. shopInfo must not be null,
	 * because its latLon is read directly.
	 */
	public static final boolean hasOptionalInfo(boolean showMap, BookingAboutLocation.State.ShopInfo shopInfo) {
		return showMap && shopInfo.latLon != null;
	}

	@Override
	public Object zza() {
		p0_2 value = q0_2.c;
		return ya_2.d.zza().zzb();
	}

	/**
	 * Returns the value among 1, 2 and 3 that is one more than num, or 1 if there is none.
	 */
	public static int findMatchingIndex(int num)
	{
		// Example: num 0 gives 1 and num 2 gives 3, while num 5 or -1 matches nothing and falls
		// back to 1.
		for (int curIndex : new int[]{1, 2, 3}) {
			if ((curIndex - 1) == num) {
				return curIndex;
			}
		}
		return 1;
	}

	/**
	 * Fraction 0 gives start and 1 gives end. For example, start 0, end 8 and fraction 0.25 give
	 * 2. Fractions outside 0 to 1 are not clamped and extrapolate past the ends.
	 */
	public static float lerp(float start, float end, float fraction) {
		return (end * fraction) + ((1.0f - fraction) * start);
	}

}
