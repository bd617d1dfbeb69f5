package app.featureflags2;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n1_2;

import app.env.FeatureEntry;
import app.flags.Feature;
import app.layout2.NodeSet;
import app.parking.ui.ParkingScreensKt;
import app.ui.components.Checks;

import collections.CollectionOps;
import collections.CollectionUtils;
import collections.MapOps;
import collections.MutableCollections;

import com.callavo.feature_flags.core.entity.FeatureState;

import feature.flags.FeatureFlagProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import maps.MapUtils;

import navigation.Navigator;

import text.StringUtils;

import tuples.EntryPair;

/**
 * Backs the flag list: every feature from the provider, the search text and the flattened rows.
 * hasChanges starts FALSE and searchQuery starts empty.
 */
public final class FeatureFlagListViewModel extends n1_2 {
  public final LinkedHashMap<Feature, FeatureState> allFeatures;
  public final boolean editable;
  public final m0_2 hasChanges;
  public final m0_2 items;
  public final Navigator navigator;
  public final m0_2 searchQuery;
  public final FeatureFlagProvider featureProvider;

  public FeatureFlagListViewModel(FeatureFlagProvider featureProvider, boolean z, Navigator navigator) {
    Checks.checkNotNullParameter(featureProvider, "featureProvider");
    Checks.checkNotNullParameter(navigator, "navigator");
    this.featureProvider = featureProvider;
    this.editable = z;
    this.navigator = navigator;
    this.items = new m0_2();
    this.hasChanges = new m0_2(Boolean.FALSE);
    this.searchQuery = new m0_2("");
    // Filtering and saving both read this map, which is built in the provider's order.
    this.allFeatures = MapUtils.toLinkedHashMap(featureProvider.getAllFeatures());
    updateItems(this.allFeatures);
  }

  /**
   * Filters, sorts and groups features into rows; a null query skips filtering.
   */
  public final void updateItems(LinkedHashMap<Feature, FeatureState> linkedHashMap) {
    String str = (String) this.searchQuery.d();
    if (str != null) {
      LinkedHashMap<Feature, FeatureState> linkedHashMap2 = new LinkedHashMap<>();
      Iterator<Map.Entry<Feature, FeatureState>> it = linkedHashMap.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<Feature, FeatureState> next = it.next();
        FeatureEntry key = (FeatureEntry) next.getKey();
        // A feature matches if its name, group, key or type contains the query, ignoring case. An
        // empty query matches every feature.
        Iterable listOfElements = (Iterable) ParkingScreensKt.listOfElements(new String[]{key.getName(), key.getGroup(), key.getKey(), key.getType().toString()});
        boolean matches = false;
        if (!(listOfElements instanceof Collection) || !((Collection) listOfElements).isEmpty()) {
          Iterator it2 = listOfElements.iterator();
          while (it2.hasNext()) {
            String str2 = (String) it2.next();
            boolean z2;
            if (str.length() == 0) {
              z2 = true;
            } else {
              // Locale.ROOT keeps case folding the same whatever the device locale.
              z2 = StringUtils.contains(str2.toLowerCase(Locale.ROOT), str.toLowerCase(Locale.ROOT));
            }
            if (z2) {
              matches = true;
              break;
            }
          }
        }
        if (matches) {
          linkedHashMap2.put(next.getKey(), next.getValue());
        }
      }
      linkedHashMap = linkedHashMap2;
    }
    // Sorting happens before grouping, so groups appear in the order of their first sorted member.
    Iterable listSortedWith = (Iterable) CollectionOps.sortedWith((Iterable) MapOps.toList(linkedHashMap), new NodeSet(6));
    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
    for (Object pair : listSortedWith) {
      String group = ((FeatureEntry) ((EntryPair) pair).first).getGroup();
      Object arrayList = linkedHashMap3.get(group);
      if (arrayList == null) {
        arrayList = new ArrayList();
        linkedHashMap3.put(group, arrayList);
      }
      ((List) arrayList).add(pair);
    }
    ArrayList arrayList2 = new ArrayList();
    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
      String str4 = (String) entry.getKey();
      List list = (List) entry.getValue();
      Collection collectionSingletonListOf = (Collection) ParkingScreensKt.singletonListOf(new FeatureGroupHeaderUiModel(str4));
      Iterable<EntryPair> iterable = list;
      ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOf(iterable));
      for (EntryPair pair2 : iterable) {
        FeatureState state = (FeatureState) pair2.second;
        arrayList3.add(new FeatureFlagEntryUiModel((Feature) pair2.first, state.isEnabled, state.data, this.editable));
      }
      // plus receives the group's entries before its header row.
      MutableCollections.addAllTo(CollectionOps.plus(arrayList3, collectionSingletonListOf), arrayList2);
    }
    // Publishes a new list on each call; an empty map or no matches gives an empty list.
    this.items.k(arrayList2);
  }
}
