(ns tla-edn.spec
  (:import (tlc2 TLC)))

;; TLC model checks the spec its arguments name, prints its report and exits the JVM with its code.
(defn -main [& args]
  (TLC/main (into-array String args)))
