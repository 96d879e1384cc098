#!/bin/sh
# Builds the project and runs its tests on a clean checkout.
set -e
cd "$(dirname "$0")"
sh ./setup.sh
mvn -B test
