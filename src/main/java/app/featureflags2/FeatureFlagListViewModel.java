/*
 * Holds the flag list screen's state: a map of the provider's features taken at construction, the
 * search text, a hasChanges flag and the rows shown. updateItems filters the given map by the
 * current query, sorts the remaining entries, groups them by group name and publishes a flat list
 * in which each group's header comes before its entries. The constructor builds the first list
 * with an empty query, so every feature shows. FeatureFlagSearchWatcher reruns updateItems on each
 * text change, and FeatureFlagClickListener writes allFeatures back to the provider.
 */
package app.featureflags2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.env.FeatureEntry;
import app.flags.Feature;
import app.layout2.NodeSet;
import app.ui.components.Checks;

import app.navigation.Navigator;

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

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class FeatureFlagListViewModel extends ViewModel {
  /**
   * A new map filled from the provider when the view model is created. The filter always starts
   * from this map, and apply writes it back.
   */
  public final LinkedHashMap<Feature, FeatureState> allFeatures;
  /**
   * Copied into every row model, where it controls whether the value field and variants spinner
   * can be enabled.
   */
  public final boolean editable;
  /**
   * Starts FALSE and becomes TRUE after apply; while it is TRUE, the back click does not navigate.
   */
  public final MutableLiveData hasChanges;
  /**
   * Holds the flat list of header and entry row models. It has no value until the constructor's
   * first updateItems call.
   */
  public final MutableLiveData items;
  public final Navigator navigator;
  /**
   * Starts as the empty string, which matches every feature.
   */
  public final MutableLiveData searchQuery;
  public final FeatureFlagProvider featureProvider;

  public FeatureFlagListViewModel(FeatureFlagProvider featureProvider, boolean z, Navigator navigator) {
    Checks.checkNotNullParameter(featureProvider, "featureProvider");
    Checks.checkNotNullParameter(navigator, "navigator");
    this.featureProvider = featureProvider;
    this.editable = z;
    this.navigator = navigator;
    this.items = new MutableLiveData();
    this.hasChanges = new MutableLiveData(Boolean.FALSE);
    this.searchQuery = new MutableLiveData("");
    this.allFeatures = new LinkedHashMap<>(featureProvider.getAllFeatures());
    // Runs last so that searchQuery, editable and items already exist when updateItems reads them.
    updateItems(this.allFeatures);
  }

  public final void updateItems(LinkedHashMap<Feature, FeatureState> linkedHashMap) {
    String str = (String) this.searchQuery.getValue();
    // A null query skips filtering, so every entry in the map is kept.
    if (str != null) {
      LinkedHashMap<Feature, FeatureState> linkedHashMap2 = new LinkedHashMap<>();
      Iterator<Map.Entry<Feature, FeatureState>> it = linkedHashMap.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<Feature, FeatureState> next = it.next();
        FeatureEntry key = (FeatureEntry) next.getKey();
        // A feature matches if the query is a case-insensitive substring of its name, group, key
        // or type text. For example, the query "PAY" matches the group "payments". Locale.ROOT
        // keeps the lowercasing independent of the device locale.
        Iterable listOfElements = (Iterable) CollectionsKt.listOf(new String[]{key.getName(), key.getGroup(), key.getKey(), key.getType().toString()});
        boolean matches = false;
        if (!(listOfElements instanceof Collection) || !((Collection) listOfElements).isEmpty()) {
          Iterator it2 = listOfElements.iterator();
          while (it2.hasNext()) {
            String str2 = (String) it2.next();
            boolean z2;
            // An empty query matches on the first field checked.
            if (str.length() == 0) {
              z2 = true;
            } else {
              z2 = str2.toLowerCase(Locale.ROOT).contains(str.toLowerCase(Locale.ROOT));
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
    // Sorting uses the NodeSet(6) comparator. The grouping below keeps this order within each
    // group.
    Iterable listSortedWith = (Iterable) CollectionsKt.sortedWith((Iterable) MapsKt.toList(linkedHashMap), new NodeSet(6));
    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
    for (Object pair : listSortedWith) {
      // Groups are keyed by name in the order their first sorted entry appears. A group exists
      // only if at least one feature passed the filter, so no header is shown without entries.
      String group = ((FeatureEntry) ((Pair) pair).getFirst()).getGroup();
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
      Collection collectionSingletonListOf = (Collection) CollectionsKt.listOf(new FeatureGroupHeaderUiModel(str4));
      Iterable<Pair> iterable = list;
      ArrayList arrayList3 = new ArrayList(list.size());
      for (Pair pair2 : iterable) {
        FeatureState state = (FeatureState) pair2.getSecond();
        // The editable flag comes from the view model, not from the feature's state.
        arrayList3.add(new FeatureFlagEntryUiModel((Feature) pair2.getFirst(), state.isEnabled, state.data, this.editable));
      }
      // Each group's header row comes first, then its entries.
      CollectionsKt.addAll(arrayList2, CollectionsKt.plus(collectionSingletonListOf, (Iterable) arrayList3));
    }
    // LiveData.setValue must be called on the main thread.
    this.items.setValue(arrayList2);
  }
}
