#!/usr/bin/env bash
# bash run.sh test  : installs what the build needs (aapt, android-framework-res), builds and runs the tests.
# bash run.sh start : serves stubs/server on 127.0.0.1:8931 and starts the app in its Robolectric host,
#                     following each screen it opens, then prints the screen it lands on.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
case "${1:-test}" in
  test) mvn -B test ;;
  start) mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false && cat target/app-start.txt ;;
  *) echo "usage: bash run.sh [test|start]" >&2; exit 2 ;;
esac
