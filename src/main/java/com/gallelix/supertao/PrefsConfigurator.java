/*
 * Lists, as interface constants under @PrefsConfig("LocalSetting"), the same keys and defaults
 * LocalSetting uses, except that both string sets default to empty here while LocalSetting's
 * getters return null.
 */
package com.gallelix.supertao;

import ds.gendalf.PrefsConfig;

import java.util.HashSet;
import java.util.Set;

@PrefsConfig("LocalSetting")
public interface PrefsConfigurator {
  String   token      = "";
  String   hash       = "";
  String   uid        = "";
  String   avatar     = "";
  String   nickname   = "";
  int      cid        = 0;
  int      homeTabPosition        = 0;
  Set<String>  cookies        = new HashSet<>();
  Set<String>  keywords        = new HashSet<>();
  boolean  toolboxEnabled        = false;
  boolean  isLogin3rd        = false;
}
