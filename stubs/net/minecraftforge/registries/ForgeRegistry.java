// Stand-in, not Forge's own class.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class ForgeRegistry<V> {
    public final BiMap<String, V> entries = HashBiMap.create();

    public void register(String id, V value) { entries.put(id, value); }
    /**
     * Null when absent, unlike defaulted Forge registries.
     */
    public V getValue(String id) { return entries.get(id); }
    public String getKey(V value) { return entries.inverse().get(value); }
}
